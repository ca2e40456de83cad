/*
 * Lists the contact stations of one region page by page and opens a station's deputy-home screen
 * on tap. newInstance puts the region ID in the arguments. initData wraps that ID in a
 * RegionIDRequest and posts it to the view model's requestParam for the paging base class, whose
 * fetchPage in DeputyHomeListViewModel calls the region endpoint. Each row shows the station's
 * name and address.
 */
package com.syneren.module.deputy.home;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.deputy.bean.DeputyHome;
import com.syneren.module.deputy.bean.request.RegionIDRequest;

import app.deputy.api.LayoutRes;
import app.deputy.api.ResourceIds;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;

public class DeputyHomeListFragment extends BasePageListFragment<DeputyHome> {

    DeputyHomeListViewModel viewModel;

    /**
     * Only "RegionID" is stored, which matches the Autowired name of regionId.
     */
    public static DeputyHomeListFragment newInstance(String regionID) {

        DeputyHomeListFragment fragment = new DeputyHomeListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("RegionID", regionID);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Autowired(name = "Title")
    String title;

    @Autowired(name = "RegionID")
    String regionId;

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        // Stores the typed view model so initData can post to requestParam, so initData depends on
        // this having run first.
        viewModel = obtainViewModel(DeputyHomeListViewModel.class);
        return (T) viewModel;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        // postValue delivers the request to observers later on the main thread, not within
        // initData.
        RegionIDRequest requestParam = new RegionIDRequest(this.regionId);
        viewModel.requestParam.postValue(requestParam);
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
        return LayoutRes.module_deputy_item_deputy_home_list;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {

        builder.setType(ToolbarType.NULL);

        return builder;
    }

    @Override
    public void bindItem(BaseViewHolder helper, DeputyHome item) {
        helper.setText(ResourceIds.tv_name, item.contactStationName);
        helper.setText(ResourceIds.tv_address, item.address);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // If there is no item at that position, the click ends without navigating.
        DeputyHome deputyHome = (DeputyHome) adapter.getItem(position);
        if (deputyHome == null) return;
        // The station name becomes the title, and its ID and term ID become the home and term
        // arguments of a DeputyHomeFragment, which ContainerActivity hosts by its canonical class
        // name.
        Bundle bundle = DeputyHomeFragment.newArguments(deputyHome.contactStationName, deputyHome.contactStationID, deputyHome.contactStationTermID);
        ContainerActivity.startWithArgs(getContext(), DeputyHomeFragment.class.getCanonicalName(), bundle);
    }
}
