package ui.template.toolbar;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.syneren.lib.core.ui.viewmodel.CoreLifecycleViewModel;

import app.resource.LayoutRes;
import app.resource.ViewId;
import app.ui.status.StatusLayout;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarHelper;
import ui.template.PageInitializer;

/**
 * Activity with a toolbar (layout lib_core_toolbar) above a container whose page layout
 * (getContentLayoutId) sits in a StatusLayout.
 * <p>
 * onCreate order: prepare (a page that finishes here stops), setupContentView (builds the root,
 * status layout and toolbar), setupPage (initView, bindEvents, observeViewModel, initData).
 */
public abstract class ToolbarActivity extends AppCompatActivity implements PageInitializer,
        Toolbar.OnMenuItemClickListener {

    /**
     * Built in setupContentView; null for pages that set their own content view.
     */
    protected StatusLayout statusLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        // If prepare finished the page, no views are built and no page steps run.
        if (isFinishing()) {
            return;
        }
        // setupContentView builds statusLayout before setupPage, whose showLoading needs it.
        setupContentView();
        setupPage();
    }

    /**
     * Runs before any view exists.
     */
    protected void prepare() {
    }

    protected void setupContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(this).inflate(LayoutRes.lib_core_toolbar, root, true);
        FrameLayout container = new FrameLayout(this);
        container.setId(getContainerId());
        // Height 0 with weight 1 makes the container fill whatever height the toolbar leaves.
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        statusLayout = StatusLayout.createDefault(container)
                .setLayoutRes(getContentLayoutId())
                .build();
        statusLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReload();
            }
        });

        // Whatever configureToolbar returns is built, so it must not return null.
        new ToolbarHelper(
                configureToolbar(buildToolbarConfig()).build(),
                root,
                root.findViewById(ViewId.view_toolbar_height_helper)).apply();
    }

    protected void setupPage() {
        initView();
        bindEvents();
        observeViewModel();
        // Runs after observeViewModel, so observers exist, and before initData, so the data's
        // result can replace the loading view.
        if (shouldShowLoading()) {
            // A page that returns true here must have built statusLayout.
            statusLayout.showLoading();
        }
        initData();
    }

    private ToolbarConfig.ToolbarConfigBuilder buildToolbarConfig() {
        ToolbarConfig.ToolbarConfigBuilder builder = ToolbarConfig.createDefault();
        builder.setShowNavigation(isShowBackButton());
        builder.setTitle(getPageTitle());
        builder.setMenuRes(getMenuId());
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation and close both go back the same way.
                onBackPressed();
            }
        };
        builder.setNavigationClickListener(back);
        builder.setCloseClickListener(back);
        builder.setMenuItemListener(this);
        return builder;
    }

    /**
     * Hook to change the toolbar (e.g. ToolbarType.NULL for none); must return the builder.
     */
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        return builder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Routes toolbar menu taps into onOptionsItemSelected, so pages handle them in one place.
        return onOptionsItemSelected(item);
    }

    protected abstract String getPageTitle();

    /**
     * Page layout shown in the status layout; -1 leaves the container empty (e.g. for a fragment).
     */
    protected int getContentLayoutId() {
        return -1;
    }

    /**
     * Id of the container that holds the page layout; fragments can be placed in it.
     */
    @IdRes
    protected int getContainerId() {
        return ViewId.fl_content_container;
    }

    /**
     * Toolbar menu resource; -1 for none.
     */
    protected int getMenuId() {
        return -1;
    }

    protected boolean isShowBackButton() {
        return true;
    }

    /**
     * Whether the loading view covers the page until the page shows its content.
     */
    protected boolean shouldShowLoading() {
        return false;
    }

    /**
     * Retry button of the error view.
     */
    protected void onReload() {
        // Needs statusLayout, like shouldShowLoading.
        statusLayout.showLoading();
        initData();
    }

    @Override
    public void bindEvents() {
    }

    @Override
    public void observeViewModel() {
    }

    public abstract void initData();

    public Activity getPageContext() {
        return this;
    }

    public void closePage() {
        finish();
    }

    /**
     * View model scoped to this activity.
     */
    protected <T extends CoreLifecycleViewModel> T getViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this, CoreLifecycleViewModel.FACTORY).get(modelClass);
    }
}
