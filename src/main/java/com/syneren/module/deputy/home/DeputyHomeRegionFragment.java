/*
 * Shows one region as two tabs: a paged list of its deputy homes and a WorkingSystemListFragment,
 * both built from the region ID. newArguments writes the title and region ID that injection reads
 * back into the fields. initData creates the two child fragments, gives them and the tab titles to
 * a pager adapter on the child fragment manager, links the tab strip to the pager and reveals the
 * content.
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

public class DeputyHomeRegionFragment extends BaseFragment {

    /**
     * These keys must match the Autowired names, since injection reads the fields back by these
     * strings.
     */
    public static Bundle newArguments(String title, String regionID) {

        Bundle bundle = new Bundle();
        bundle.putString("Title", title);

        bundle.putString("RegionID", regionID);

        return bundle;
    }

    @Autowired(name = "Title")
    String title;

    @Autowired(name = "RegionID")
    String regionId;

    @BindView(3156)
    SlidingTabLayout tab_layout;

    @BindView(3335)
    ViewPager view_pager;

    /**
     * Two titles for the two fragments that initData adds.
     */
    private String[] tabTitles = new String[]{"代表之家", "工作制度"};
    private TitledFragmentPagerAdapter adapter;

    private List<Fragment> fragments;

    @Override
    public void initView() {
        DeputyHomeRegionViewModel viewModel = obtainViewModel(DeputyHomeRegionViewModel.class);
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();

        // Both tabs receive the same region ID.
        fragments.add(DeputyHomeListFragment.newInstance(regionId));
        fragments.add(WorkingSystemListFragment.newInstance(regionId));

        adapter = new TitledFragmentPagerAdapter(
                getChildFragmentManager(),
                this.tabTitles,
                this.fragments
        );
        view_pager.setAdapter(adapter);
        tab_layout.setViewPager(view_pager);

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
        return LayoutRes.module_deputy_fragment_deputy_home_region;
    }
}
