/*
 * Builds the page in two steps: initView wires a four-column grid to FunctionWithMsgAdapter, and
 * initData fills it from the page config and swaps HeadlinesFragment into the child container.
 * Each time the page becomes visible, the search bar's unread dot is refreshed. Grid taps go
 * through openFunction, which handles two function types itself and hands every other type to
 * FragmentFactory.
 */
package com.syneren.module.home.home.nanjing;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.asset.bean.config.FunctionItem;
import com.syneren.asset.bean.config.page.NanJingHomePage;
import com.syneren.asset.bean.enums.AppFuncType;
import com.syneren.asset.bean.enums.AppPageType;
import com.syneren.collection.asset.helper.AppConfigHelper;
import com.syneren.collection.asset.ui.web.WebViewFragment;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.module.home.adapter.FunctionWithMsgAdapter;
import com.syneren.module.home.bean.CheckIsNewToken;
import com.syneren.module.home.bean.request.LoginBudgetSystemRequest;
import com.syneren.module.home.home.HomeFragment;
import com.syneren.module.home.home.nanjing.checkcode.CheckCodeFragment;
import com.syneren.module.home.home.nanjing.dialog.OneNetTwoHDialog;
import com.syneren.module.home.home.nanjing.headlines.HeadlinesFragment;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.drawable2.DutyCircleApi;
import app.drawable2.LayoutIds;
import app.drawable2.ViewIds;
import app.router.FragmentFactory;
import app.rx.bind.RequestBinder;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.ui.util.ClickUtils;
import home.circle.ui.HomeSearchBar;

/**
 * 南京主页 (page type 35): the search bar with the notice dot, the functions of the page config's
 * first center block, and the headlines (its banner, reports and stream) below. 一网两H opens its
 * channels' dialog; 预算联网 opens the budget system, after the SMS check while its token is new.
 */
public class NanJingHomeFragment extends BaseFragment {
    private HomeSearchBar searchBar;
    private FunctionWithMsgAdapter functionAdapter;

    @Override
    public void initView() {
        // HomeSearchBar is built over the fragment's root view, so it needs the layout already
        // inflated.
        searchBar = new HomeSearchBar(getView());
        functionAdapter = new FunctionWithMsgAdapter();
        RecyclerView grid = findViewById(ViewIds.recycler_view_func_type);
        // Four per row: nine functions fill rows of 4, 4 and 1.
        grid.setLayoutManager(new GridLayoutManager(getContext(), 4));
        grid.setAdapter(functionAdapter);
        ClickUtils.setDebouncedItemClick(functionAdapter, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position maps straight onto the adapter's item list, as filled in initData.
                openFunction(functionAdapter.getItem(position));
            }
        });
    }

    @Override
    public void initData() {
        // The config may be absent; the grid then stays empty while the headlines still load
        // below.
        NanJingHomePage page = AppConfigHelper.getPageConfig(AppPageType.NanJing_HomePage, NanJingHomePage.class);
        if (page != null && page.center != null && !page.center.isEmpty()) {
            // Only the first center block is shown, and its isHideIconLabel flag switches the
            // adapter to titles only.
            functionAdapter.setTitleOnly(page.center.get(0).isHideIconLabel);
            functionAdapter.setNewData(page.center.get(0).items);
        }
        // commitAllowingStateLoss does not throw when the fragment's state is already saved, at
        // the cost that this transaction can be lost on restore.
        getChildFragmentManager().beginTransaction().replace(ViewIds.fl_child_container, HeadlinesFragment.newInstance()).commitAllowingStateLoss();
        // The content shows as soon as it is set up, whether or not the config had any functions.
        statusLayout.showView();
    }

    @Override
    protected void onVisible() {
        // Runs on every return to the page, so the dot is read again each time.
        HomeFragment.showUnread(searchBar);
    }

    private void openFunction(FunctionItem item) {
        if (item.getType() == AppFuncType.OneNetTwoH) {
            OneNetTwoHDialog.newInstance().show(getChildFragmentManager(), "OneNetTwoH");
        } else if (item.getType() == AppFuncType.BudgetNetworking) {
            // The check sends the logged-in token, and the reply decides which page opens.
            RequestBinder.bind(ApiProvider.createService(DutyCircleApi.class).checkIsNewToken(new LoginBudgetSystemRequest(LoginCache.getToken())),
                    new SimpleCallback<CheckIsNewToken>() {
                        @Override
                        public void onSuccess(CheckIsNewToken token, String message) {
                            // isSmsCode routes through the code check and passes the whole reply.
                            // Otherwise the reply's url opens directly in a web page with an empty
                            // title and no toolbar.
                            if (token.isSmsCode) {
                                ContainerActivity.startWithArgs(getContext(), CheckCodeFragment.class.getCanonicalName(), CheckCodeFragment.newArguments(token));
                            } else {
                                ContainerActivity.startWithArgs(getContext(), WebViewFragment.class.getCanonicalName(),
                                        WebViewFragment.createArguments("", token.url, null, ToolbarType.NULL, true));
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                        }
                    });
        } else {
            // Every other function type goes to the shared function router.
            FragmentFactory.openFunction(getContext(), item);
        }
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_home_fragment_nan_jing_home;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        // The page runs without the base toolbar, and getTitle returns null to match.
        builder.setType(ToolbarType.NULL);
        return builder;
    }

    @Override
    protected String getTitle() {
        return null;
    }
}
