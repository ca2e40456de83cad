/*
 * Shows two images above a four-column grid of regions, and each grid cell opens that region's
 * tabbed screen. initView creates the view model, grid and adapter and registers the click
 * handler. initData asks the view model to load the map. bindEvents observes the map LiveData: a
 * map loads both images, replaces the grid data and reveals the content, while null shows the
 * error state.
 */
package com.syneren.module.deputy.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.module.deputy.bean.DeputyHomeMap;
import com.syneren.module.deputy.bean.DeputyHomeRegion;

import app.ui.util.ClickUtils;
import app.ui.image.ImageLoader;
import app.deputy.api.LayoutRes;
import app.deputy.api.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class DeputyHomeRegionMapFragment extends BaseFragment {

    DeputyHomeRegionMapViewModel viewModel;

    @BindView(2874)
    ImageView iv_bg;

    @BindView(2888)
    ImageView iv_map;

    @BindView(3069)
    RecyclerView rv;

    /**
     * Created in initView and refilled by the observer with the region list of each map that
     * arrives.
     */
    private BaseQuickAdapter<DeputyHomeRegion, BaseViewHolder> adapter;

    @Override
    public void initView() {

        viewModel = obtainViewModel(DeputyHomeRegionMapViewModel.class);

        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        this.adapter = new DeputyHomeRegionMapFragment.RegionAdapter(new ArrayList<>());
        rv.setAdapter(adapter);

        ClickUtils.setDebouncedItemClick(adapter, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                DeputyHomeRegion region = (DeputyHomeRegion) adapter.getItem(position);
                if (region == null) return;

                // Opens a DeputyHomeRegionFragment inside ContainerActivity, with the region name
                // as its title and the region id as its region ID.
                ContainerActivity.startWithArgs(
                        DeputyHomeRegionMapFragment.this.getContext(),
                        DeputyHomeRegionFragment.class.getCanonicalName(),
                        DeputyHomeRegionFragment.newArguments(region.regionName, region.id)
                );
            }
        });
    }

    @Override
    public void initData() {
        viewModel.loadRegionMap();
    }

    @Override
    public void bindEvents() {
        // The fragment itself is the lifecycle owner, so the observer stops receiving updates once
        // the fragment is destroyed.
        viewModel.regionMapLiveData.observe(this, new Observer<DeputyHomeMap>() {
            @Override
            public void onChanged(DeputyHomeMap deputyHomeMap) {

                // The view model posts null when the API call fails, so this branch shows the
                // error state and skips the images and the list.
                if (deputyHomeMap == null) {
                    statusLayout.showError(null);
                    return;
                }

                // img1Url goes to the background view and img2Url to the map view.
                ImageLoader
                        .with(iv_bg)
                        .load(deputyHomeMap.img1Url)
                        .display();

                ImageLoader
                        .with(iv_map)
                        .load(deputyHomeMap.img2Url)
                        .display();

                // The guard skips the list update if initView has not yet created the adapter.
                if (adapter != null) {
                    adapter.setNewData(deputyHomeMap.list);
                }

                statusLayout.showView();
            }
        });
    }

    /**
     * Grid adapter that puts each region's name into the item layout.
     */
    private class RegionAdapter extends BaseQuickAdapter<DeputyHomeRegion, BaseViewHolder> {

        public RegionAdapter(List<DeputyHomeRegion> data) {
            super(LayoutRes.module_deputy_item_region, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeputyHomeRegion item) {

            helper.setText(ResourceIds.tv_name, item.regionName);
        }
    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Autowired(name = "Title")
    String title;

    /**
     * Writes only "Title", the key that injection reads back into title.
     */
    public static Bundle newArguments(String title) {

        Bundle bundle = new Bundle();
        bundle.putString("Title", title);

        return bundle;
    }

    /**
     * Attaches the Bundle from newArguments, so a fragment made here carries the same title
     * argument as one started with that Bundle.
     */
    public static DeputyHomeRegionMapFragment newInstance(String title) {
        DeputyHomeRegionMapFragment fragment = new DeputyHomeRegionMapFragment();
        fragment.setArguments(newArguments(title));
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.module_deputy_fragment_deputy_home_region_map;
    }


}
