/*
 * Shows one deputy home as two swipeable tabs: its active-plan list and a
 * DeputyListWithRegionFilterFragment built from the term ID. newArguments builds the Bundle that
 * injection reads back into the fields. initData then creates both child fragments, passes them
 * and the tab titles to a pager adapter on the child fragment manager, links the tab strip to the
 * pager and reveals the content.
 */
package com.syneren.module.deputy.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.flyco.tablayout.SlidingTabLayout;
import com.syneren.collection.asset.adapter.TitledFragmentPagerAdapter;
import com.syneren.collection.lib.ui.BaseFragment;

import app.deputy.api.LayoutRes;

import java.util.ArrayList;
import java.util.List;

public class DeputyHomeFragment extends BaseFragment {

    /**
     * These keys must match the Autowired names below, because injection reads the fields back by
     * these exact strings.
     */
    public static Bundle newArguments(String title, String deputyHomeID, String deputyHomeTermID) {

        Bundle bundle = new Bundle();
        bundle.putString("Title", title);

        bundle.putString("DeputyHomeID", deputyHomeID);
        bundle.putString("DeputyHomeTermID", deputyHomeTermID);
        return bundle;
    }

    @Autowired(name = "Title")
    String title;

    @Autowired(name = "DeputyHomeID")
    String deputyHomeId;

    @Autowired(name = "DeputyHomeTermID")
    String deputyHomeTermId;

    @BindView(3156)
    SlidingTabLayout tab_layout;

    @BindView(3335)
    ViewPager view_pager;

    /**
     * Two titles, passed to the pager adapter together with the two fragments that initData
     * builds.
     */
    private String[] tabTitles = new String[]{"活动计划", "人大代表"};
    private TitledFragmentPagerAdapter adapter;

    private List<Fragment> fragments;

    @Override
    public void initView() {
        DeputyHomeViewModel viewModel = obtainViewModel(DeputyHomeViewModel.class);

    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();

        // The home ID feeds the active-plan tab, and the term ID feeds the deputy-list tab.
        fragments.add(ActivePlanListFragment.newInstance(deputyHomeId));
        fragments.add(DeputyListWithRegionFilterFragment.newInstance(deputyHomeTermId));

        adapter = new TitledFragmentPagerAdapter(
                getChildFragmentManager(),
                this.tabTitles,
                this.fragments
        );
        view_pager.setAdapter(adapter);
        tab_layout.setViewPager(view_pager);

        // The content is revealed only after the pager and tab strip are linked, so both tabs
        // exist when it shows.
        statusLayout.showView();
    }

    @Override
    public void bindEvents() {

    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.module_deputy_fragment_deputy_home;
    }
}
