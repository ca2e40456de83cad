/*
 * Hosts two swipeable note lists under a tab strip, and a toolbar camera action that opens the
 * publish flow. initData builds two ResumptionNoteListFragment pages with their own toolbars
 * turned off, one for TypeRequest.home() and one for TypeRequest.mine(). It wraps them and the
 * titles in a pager adapter on the child fragment manager, then links the tab layout to the pager.
 * The bound tab_layout and view_pager must already be set when initData runs.
 */
package com.syneren.module.home.circle.duty;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.flyco.tablayout.SlidingTabLayout;
import com.syneren.collection.asset.adapter.TitledFragmentPagerAdapter;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.module.home.R2;
import com.syneren.module.home.bean.request.TypeRequest;
import com.syneren.module.home.circle.list.ResumptionNoteListFragment;
import com.syneren.module.home.circle.publish.ResumptionCircleFragment;

import app.drawable2.LayoutIds;
import app.drawable2.MenuIds;
import app.drawable2.ViewIds;
import app.ui.toolbar.ToolbarConfig;

import java.util.ArrayList;
import java.util.List;

public class DutyCircleTabFragment extends BaseFragment {


    @BindView(R2.id.tab_layout)
    SlidingTabLayout tab_layout;
    @BindView(R2.id.view_pager)
    ViewPager view_pager;


    public static DutyCircleTabFragment newInstance() {
        DutyCircleTabFragment fragment = new DutyCircleTabFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_home_fragment_duty_circle_tab;
    }


    /**
     * Titles are paired with fragments by index, so this array and the fragments list must keep
     * the same length and order: index 0 goes with TypeRequest.home() and index 1 with
     * TypeRequest.mine().
     */
    private String[] tabTitles = {"推荐", "我的"};
    private TitledFragmentPagerAdapter pagerAdapter;
    private List<Fragment> fragments;

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        fragments.add(ResumptionNoteListFragment.newInstance(false, TypeRequest.home()));
        fragments.add(ResumptionNoteListFragment.newInstance(false, TypeRequest.mine()));

        // The child fragment manager is used because the pages are nested inside this fragment,
        // which ties their lifecycle to this fragment rather than to the activity.
        pagerAdapter = new TitledFragmentPagerAdapter(getChildFragmentManager(), tabTitles, fragments);
        view_pager.setAdapter(pagerAdapter);
        tab_layout.setViewPager(view_pager);
        statusLayout.showView();
    }

    @Override
    public void initView() {
        DutyCircleTabViewModel viewModel = obtainViewModel(DutyCircleTabViewModel.class);
    }

    @Override
    public void bindEvents() {

    }



    @Autowired(name = "Title")
    String title;
    @Override
    protected String getTitle() {
        return "履职圈";
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setMenuRes(MenuIds.menu_camera);
        builder.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the camera item opens the publish screen, with an empty argument Bundle.
                // True is returned for every item, so any menu click counts as handled.
                if (item.getItemId() == ViewIds.action_camera) {
                    Bundle bundle = ResumptionCircleFragment.newArguments();
                    ContainerActivity.startWithArgs(getContext(), ResumptionCircleFragment.class.getCanonicalName(), bundle);

                }
                return true;
            }
        });
        return builder;
    }

}
