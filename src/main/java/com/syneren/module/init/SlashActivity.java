/*
 * Shows a startup splash screen with a server-provided background and a skip label, driven by
 * SlashViewModel. initView must fetch the view model before observeViewModel and initData use it.
 * initData then starts the loads and the countdown, and the observers paint the picture and the
 * seconds left. The page leaves when the countdown ends or skip is tapped. It goes to the
 * configured layout for a logged-in user, or to the login page otherwise.
 */
package com.syneren.module.init;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.asset.bean.config.AppSlashConfig;
import com.syneren.asset.bean.config.layout.AppLayout;
import com.syneren.collection.lib.ui.BaseActivity;
import com.syneren.lib.router.provdier.IModuleLoginProvider;
import com.syneren.module.init.ModuleInitLayouts;
import com.syneren.module.init.ModuleInitResources;

import app.router.LayoutNavigator;
import app.router2.ModuleServices;
import app.ui.image.ImageLoader;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.ui.util.ClickUtils;

public class SlashActivity extends BaseActivity {
    @BindView(2870)
    ImageView iv_bg;
    @BindView(3250)
    TextView tv_skip;

    SlashViewModel viewModel;

    @Override
    protected int getContentLayoutId() {
        return ModuleInitLayouts.module_init_activity_slash;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.NULL);
        return builder;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    public void observeViewModel() {
        viewModel.startupConfig.observe(this, new Observer<AppSlashConfig>() {
            @Override
            public void onChanged(AppSlashConfig config) {
                // Without a server picture the background keeps what the layout set; while loading
                // or on failure, the bundled splash image is shown.
                if (config != null && config.startupPic != null) {
                    ImageLoader.ImageRequestBuilder requestBuilder = ImageLoader.with(iv_bg).load(config.startupPic.url);
                    requestBuilder.error(ModuleInitResources.module_init_ic_splash);
                    requestBuilder.placeholder(ModuleInitResources.module_init_ic_splash);
                    requestBuilder.display();
                }
            }
        });
        viewModel.countdownSeconds.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // Each tick shows the remaining seconds in parentheses in the skip label (3, then
                // 2, then 1), and the first tick makes the label visible.
                tv_skip.setText(String.format("\u8df3\u8fc7(%s)", String.valueOf(aLong)));
                tv_skip.setVisibility(View.VISIBLE);
            }
        });
        viewModel.countdownFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The posted value is ignored, so an emission from either the timer's completion
                // or its error triggers navigation.
                jumpToNextPage();
            }
        });
    }

    @Override
    protected void prepare() {
        // An existing task was brought to front: close this instance instead of showing the splash again
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {
            super.prepare();
        }
    }

    @Override
    public void initData() {
        viewModel.startLoading();
        ClickUtils.setDebouncedClick(tv_skip, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disposing the timer first keeps its completion from posting countdownFinished,
                // which would otherwise call jumpToNextPage a second time.
                viewModel.cancelCountdown();
                jumpToNextPage();
            }
        });
    }

    @Override
    public void initView() {
        viewModel = getViewModel(SlashViewModel.class);
    }

    public void jumpToNextPage(){
        boolean isJumped = false;
        // handleLayout reports whether it opened a page for the saved layout; a false result, or
        // no login, falls back to the login screen.
        if (LoginCache.isLogin()) {
            AppLayout appLayout = LoginCache.getAppConfigAppLayout();
            isJumped = LayoutNavigator.handleLayout(getPageContext(), appLayout);
        }
        if (!isJumped) {
            IModuleLoginProvider loginProvider = ModuleServices.getProvider(IModuleLoginProvider.class);
            loginProvider.openLogin(getPageContext());
        }
        // The splash closes on every path.
        closePage();
    }
}
