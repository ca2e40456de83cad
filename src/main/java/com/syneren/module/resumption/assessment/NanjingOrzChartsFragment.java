/*
 * Shows a ranking screen with a collapsing app bar over one ChildNanjingChartsFragment with id
 * 1808, placed straight into a container with no tabs. initView sets up the status-bar spacer and
 * back button. It then shows the toolbar title while the app bar is collapsed and clears it while
 * expanded, and commits the child last. The title comes from the "Title" argument, which
 * createArguments writes and the injector reads.
 */
package com.syneren.module.resumption.assessment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.resumption.R2;

import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.res.drawable2.ColorRes;
import app.res.drawable2.DrawableIds;
import app.res.drawable2.LayoutIds;
import app.res.drawable2.ViewIds;
import app.resumption.appbar.AppBarStateListener;

public class NanjingOrzChartsFragment extends BaseFragment
{
    //<editor-fold desc="Fields">
    @BindView(R2.id.view_statusbar)
    View view_statusbar;
    @BindView(R2.id.toolbar_custom)
    Toolbar toolbar_custom;

    @Autowired(name = "Title")
    String title;
    //</editor-fold>

    //<editor-fold desc="can - override">
    @Override
    protected int getLayoutId()
    {
        return LayoutIds.module_resumption_fragment_nanjing_orz_charts;
    }

    @Override
    protected boolean shouldLoadData()
    {
        // Returns false, and initData is empty: the child fragment is the only content.
        return false;
    }

    @Override
    protected String getTitle()
    {
        return title;
    }
    //</editor-fold>

    //<editor-fold desc="Override">
    @Override
    public void initView()
    {
        setupToolbar();
        AppBarLayout appbar = (AppBarLayout) findView(ViewIds.appbar);
        // Only EXPANDED and COLLAPSED are handled; any other AppBarState leaves the toolbar
        // unchanged.
        appbar.addOnOffsetChangedListener(new AppBarStateListener()
        {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState newState)
            {
                if (newState == AppBarState.EXPANDED)
                {
                    hideToolbarTitle();
                }
                else if (newState == AppBarState.COLLAPSED)
                {
                    showToolbarTitle();
                }

            }
        });

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace rather than add, so if initView runs again the container still holds a single
        // child.
        transaction.replace(ViewIds.fl_fragment_container, ChildNanjingChartsFragment.newInstance(1808));
        // commitAllowingStateLoss goes through even after state has been saved, but then this
        // transaction may not be restored.
        transaction.commitAllowingStateLoss();
    }

    private void setupToolbar()
    {
        ViewGroup.LayoutParams lp = view_statusbar.getLayoutParams();
        lp.height = BarUtils.getStatusBarHeight();
        view_statusbar.setBackgroundColor(Color.TRANSPARENT);
        toolbar_custom.setNavigationIcon(DrawableIds.lib_core_ic_arrow_back);
        toolbar_custom.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finishActivity();
            }
        });
    }

    private void showToolbarTitle()
    {
        // Runs on COLLAPSED: colours the spacer with colorPrimary and puts title in the custom
        // title view.
        view_statusbar.setBackgroundColor(getResources().getColor(ColorRes.colorPrimary));
        toolbar_custom.setNavigationIcon(DrawableIds.lib_core_ic_arrow_back);
        TextView title_custom = (TextView) findView(ViewIds.tv_toolbar_title_custom);
        title_custom.setText(title);
    }

    private void hideToolbarTitle()
    {
        // Runs on EXPANDED and undoes showToolbarTitle; it also empties the toolbar menu.
        view_statusbar.setBackgroundColor(Color.TRANSPARENT);
        toolbar_custom.setNavigationIcon(DrawableIds.lib_core_ic_arrow_back);
        TextView title_custom = (TextView) findView(ViewIds.tv_toolbar_title_custom);
        title_custom.setText(null);
        toolbar_custom.getMenu().clear();
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder)
    {
        // Uses ToolbarType.NULL because the layout brings its own toolbar_custom.
        builder.setType(ToolbarType.NULL);
        return builder;
    }

    @Override
    public void initData()
    {
    }

    @Override
    public void bindEvents()
    {
    }
    //</editor-fold>

    //<editor-fold desc="Public">
    public static NanjingOrzChartsFragment newInstance(String title)
    {
        NanjingOrzChartsFragment fragment = new NanjingOrzChartsFragment();
        fragment.setArguments(createArguments(title));
        return fragment;
    }

    public static Bundle createArguments(String title)
    {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isStatusBarTransparent", true);
        // Must match the @Autowired name on title, or injection leaves title null.
        bundle.putString("Title", title);
        return bundle;
    }
    //</editor-fold>
}
