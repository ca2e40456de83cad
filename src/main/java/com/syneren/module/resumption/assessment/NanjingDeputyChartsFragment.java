/*
 * Shows a ranking screen with a collapsing app bar above a tabbed pager of
 * ChildNanjingChartsFragment pages. initView first sets up the status-bar spacer and back button.
 * It then hooks an AppBarStateListener so the title and coloured status bar appear only while the
 * bar is collapsed, and finally builds the pager. setupPager fills tabTitles and fragments
 * together, and the adapter pairs them by index. bindEvents later relabels the last tab from an
 * event stream and relies on tabTitles already being set.
 */
package com.syneren.module.resumption.assessment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.syneren.asset.bean.cache.OwnerTypeCache;
import com.syneren.collection.asset.adapter.TitledFragmentPagerAdapter;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.resumption.R2;

import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.res.drawable2.ColorRes;
import app.res.drawable2.DrawableIds;
import app.res.drawable2.LayoutIds;
import app.res.drawable2.ViewIds;
import app.resumption.appbar.AppBarStateListener;

import java.util.ArrayList;
import java.util.List;

public class NanjingDeputyChartsFragment extends BaseFragment
{
    //<editor-fold desc="Fields">
    @BindView(R2.id.view_statusbar)
    View view_statusbar;
    @BindView(R2.id.toolbar_custom)
    Toolbar toolbar_custom;
    //<editor-fold desc="ViewPager">
    @BindView(R2.id.tab_layout)
    SlidingTabLayout tab_layout;
    @BindView(R2.id.view_pager)
    ViewPager view_pager;
    /**
     * Created once in setupPager from tabTitles and fragments.
     */
    private TitledFragmentPagerAdapter pagerAdapter;
    /**
     * Pages in tab order; setupPager appends to this list without clearing it.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * One or two titles depending on the group-rank flag; in both cases the last entry is the
     * city-wide top-50 tab.
     */
    private String[] tabTitles;
    //</editor-fold>


    @Autowired(name = "Title")
    String title;
    //</editor-fold>

    //<editor-fold desc="can - override">
    @Override
    protected int getLayoutId()
    {
        return LayoutIds.module_resumption_fragment_nanjing_deputy_charts;
    }

    @Override
    protected boolean shouldLoadData()
    {
        // Returns false, and initData below is empty: this screen only hosts the pager.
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
        // Only EXPANDED and COLLAPSED are handled; any other AppBarState leaves the toolbar as the
        // last of those two states set it.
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
        setupPager();
    }

    private void setupPager()
    {
        // With the flag set there are two tabs: index 0 is the child with id 1810 and index 1 the
        // child with id 1809. Without it there is a single tab holding 1809. The spaces around the
        // first label widen that tab.
        if (OwnerTypeCache.isShowInGroupRank())
        {
            tabTitles = new String[]{"     小组排名     ", "全市代表前50名"};
            fragments.add(ChildNanjingChartsFragment.newInstance(1810));
        }
        else
        {
            tabTitles = new String[]{"全市代表前50名"};
        }
        // 全市排名前50
        fragments.add(ChildNanjingChartsFragment.newInstance(1809));
        // The adapter matches tabTitles[i] to fragments.get(i), so both have length 2 or both
        // length 1.
        pagerAdapter =
                new TitledFragmentPagerAdapter(getChildFragmentManager(), tabTitles, fragments);
        view_pager.setAdapter(pagerAdapter);
        // The tab strip reads its pages from the pager's adapter, so the adapter is set first.
        tab_layout.setViewPager(view_pager);
    }

    private void setupToolbar()
    {
        ViewGroup.LayoutParams lp = view_statusbar.getLayoutParams();
        // The spacer view takes its height from BarUtils.getStatusBarHeight() so the content clears the transparent
        // status bar.
        lp.height = BarUtils.getStatusBarHeight();
        // Starts transparent to match the expanded app bar; showToolbarTitle later fills it with
        // colorPrimary.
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

    /**
     * Runs on COLLAPSED: colours the status-bar spacer and puts title into the custom title view,
     * which is looked up again on every call.
     */
    private void showToolbarTitle()
    {
        view_statusbar.setBackgroundColor(getResources().getColor(ColorRes.colorPrimary));
        toolbar_custom.setNavigationIcon(DrawableIds.lib_core_ic_arrow_back);
        TextView title_custom = (TextView) findView(ViewIds.tv_toolbar_title_custom);
        title_custom.setText(title);
    }

    /**
     * Runs on EXPANDED and undoes showToolbarTitle: transparent spacer and null title text. It
     * also empties the toolbar menu.
     */
    private void hideToolbarTitle()
    {
        view_statusbar.setBackgroundColor(Color.TRANSPARENT);
        toolbar_custom.setNavigationIcon(DrawableIds.lib_core_ic_arrow_back);
        TextView title_custom = (TextView) findView(ViewIds.tv_toolbar_title_custom);
        title_custom.setText(null);
        toolbar_custom.getMenu().clear();
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder)
    {
        // Uses ToolbarType.NULL because this layout brings its own toolbar_custom, which
        // setupToolbar configures.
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
        // the event text replaces the title of the last tab
        EventBusHelper.firstDeputyChartsTitleEvent()
                .observe(this, new Observer<String>()
                {
                    @Override
                    public void onChanged(String s)
                    {
                        // Null or empty text is ignored. tabTitles.length - 1 is 1 with two tabs
                        // and 0 with one, so the top-50 tab is relabelled in both layouts.
                        if (ObjectUtils.isNotEmpty(s))
                        {
                            tab_layout.getTitleView(tabTitles.length - 1).setText(s);
                        }
                    }
                });
    }
    //</editor-fold>

    //<editor-fold desc="Public">
    public static NanjingDeputyChartsFragment newInstance(String title)
    {
        // Attaches the Bundle from createArguments, whose "Title" key is the one the injector
        // reads.
        NanjingDeputyChartsFragment fragment = new NanjingDeputyChartsFragment();
        fragment.setArguments(createArguments(title));
        return fragment;
    }

    public static Bundle createArguments(String title)
    {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isStatusBarTransparent", true);
        // This key must equal the @Autowired name on title, or injection leaves title null.
        bundle.putString("Title", title);
        return bundle;
    }
    //</editor-fold>
}
