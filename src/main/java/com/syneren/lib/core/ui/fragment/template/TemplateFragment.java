/*
 * Provides a fragment base that builds a toolbar from overridable hooks and then runs a fixed view
 * setup sequence. setupViews looks up the toolbar views and assembles a ToolbarConfig from
 * isBackEnabled, getTitle and getNavIconRes. It lets configureToolbar adjust that config and hands
 * the result to a ToolbarHelper, then calls prepareLayout, initView, bindListeners and bindEvents
 * in that order. The navigation and close buttons both finish the host activity, and menu clicks
 * come back through onMenuItemClick. Data loading is routed through loadData to initData.
 */
package com.syneren.lib.core.ui.fragment.template;

import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.appcompat.widget.Toolbar;

import com.syneren.lib.core.ui.fragment.CoreStatusLayoutFragment;

import app.resource.LayoutRes;
import app.resource.ViewId;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarHelper;
import ui.template.PageInitializer;

/**
 * 模子Fragment
 *
 */
public abstract class TemplateFragment extends CoreStatusLayoutFragment implements
        PageInitializer,
        Toolbar.OnMenuItemClickListener {

    private LinearLayout    toolbarLayout;

    private Toolbar         toolbar;

    private View            toolbarHeightHelper;

    private ToolbarHelper   toolbarHelper;

    private boolean         backEnabled = true;

    /**
     * Returning false reports every menu click as unhandled. The builder registers this fragment
     * as the menu listener, so subclasses override this method to react to menu items.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /**
     * Reads isBackEnabled, getTitle and getNavIconRes only once, so later changes to them do not
     * reach a toolbar that is already built. The value of getNavIconRes is passed to setMenuRes,
     * and by default that value is -1.
     */
    private ToolbarConfig.ToolbarConfigBuilder buildToolbarConfig() {
        ToolbarConfig.ToolbarConfigBuilder builder = ToolbarConfig.createDefault();
        builder.setShowNavigation(isBackEnabled());
        builder.setTitle(getTitle());
        builder.setMenuRes(getNavIconRes());
        builder.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });
        builder.setMenuItemListener(this);
        builder.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });
        return builder;
    }

    /**
     * Hook that receives the default builder and must return the builder to build. Returning a
     * different builder drops every default set in buildToolbarConfig.
     */
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        return builder;
    }

    /**
     * Only takes effect if called before setupViews, because the flag is read once when the
     * toolbar config is built.
     */
    public void setBackEnabled(boolean backEnabled) {
        this.backEnabled = backEnabled;
    }

    /**
     * 标题
     *
     * @return
     */
    protected abstract String getTitle();

    /**
     * findView returns null until the fragment has a view, so this must run after the view exists;
     * otherwise every looked-up field stays null.
     */
    @Override
    protected void setupViews() {
        toolbarLayout = findView(ViewId.layout_toolbar);
        toolbarHeightHelper = findView(ViewId.view_toolbar_height_helper);
        toolbar = findView(ViewId.toolbar);
        // Toolbar的帮助类初始化
        toolbarHelper = new ToolbarHelper(
                configureToolbar(buildToolbarConfig()).build(),
                toolbarLayout,
                toolbarHeightHelper);
        toolbarHelper.apply();

        // 初始化布局
        prepareLayout();
        initView();
        bindListeners();
        bindEvents();
        // When shouldLoadData is true, the status layout is put into its loading state before any
        // data arrives. Overriding shouldLoadData to return false leaves the status layout
        // unchanged.
        if (shouldLoadData()) {
            statusLayout.showLoading();
        }
    }

    protected void prepareLayout() {

    }

    protected void bindListeners() {

    }

    @Override
    protected void loadData() {
        initData();
    }

    /**
     * Final, so subclasses keep the container ids that the template layouts define.
     */
    @Override
    protected final int getContentContainerId() {
        return ViewId.fl_content_container;
    }

    @Override
    protected int getContentLayoutId() {
        return LayoutRes.lib_core_fragment_template_content;
    }

    @Override
    protected int getRootLayoutId() {
        return LayoutRes.lib_core_fragment_template_root;
    }

    @Override
    protected final int getStatusLayoutContainerId() {
        return ViewId.fl_status_layout_content_container;
    }

    /**
     * Does nothing when activity is null.
     */
    public void finishActivity() {
        if (activity != null) {
            activity.finish();
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }


    /**
     * 头部的菜单按钮
     *
     * @return
     */
    protected int getNavIconRes() {
        return -1;
    }

    protected boolean isBackEnabled() {
        return backEnabled;
    }

    /**
     * 查找控件
     * @param id
     * {@link ViewId}
     * @param <T>
     * @return
     */
    protected final <T extends View> T findView(@IdRes int id) {
        // Returns null when getView() is null. The result is typed as the caller's T without a
        // check, so a wrong type fails with a ClassCastException at the call site.
        if (getView() != null) {
            return getView().findViewById(id);
        } else {
            return null;
        }
    }

    protected boolean shouldLoadData() {
        return true;
    }

}
