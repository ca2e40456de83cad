/*
 * Shows a horizontal strip of regions for one term above a child deputy list. Loading the regions
 * fills regionsLiveData and preselects the first region in selectedRegionId. The observer of that
 * selection repaints the strip, then either creates the child DeputyListFragment or passes the new
 * region to the existing one. Tapping a different region posts its id, which runs through the same
 * path. Rows read the current selection from the view model while binding, so the adapter keeps no
 * selection state of its own.
 */
package com.syneren.module.deputy.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.deputy.R;
import com.syneren.module.deputy.R2;
import com.syneren.module.deputy.bean.DeputyHomeRegion;

import app.drawable.GradientBuilder;
import app.ui.util.ClickUtils;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;

import java.util.List;

/**
 * 列表页， 二级目录，带有区域过滤
 */
public class DeputyListWithRegionFilterFragment extends BaseFragment {
    DeputyListWithRegionFilterViewModel viewModel;

    @Autowired(name = "DeputyHomeTermID")
    String termId;
    @Autowired(name = "Title")
    String title;

    /**
     * Created in initView and used by both observers that bindEvents registers.
     */
    BaseQuickAdapter<DeputyHomeRegion, BaseViewHolder> regionAdapter;

    @BindView(R2.id.rv_region)
    RecyclerView rv_region;


    /**
     * Null until the first selection arrives; after that the same child is reused and only its
     * region changes.
     */
    private DeputyListFragment listFragment;

    public static DeputyListWithRegionFilterFragment newInstance(String termId) {
        DeputyListWithRegionFilterFragment fragment = new DeputyListWithRegionFilterFragment();
        Bundle b = new Bundle();
        b.putString("DeputyHomeTermID", termId);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * The first call adds the child list with commitAllowingStateLoss, so the commit is not
     * rejected after state is saved, though the change may be lost on restore; later calls only
     * update the region.
     */
    private void showRegionList(String regionId) {
        if (listFragment == null) {
            listFragment = DeputyListFragment.newInstance(termId, regionId);
            // Begins, replaces the container content and commits a child transaction.
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.layout_child_content_2_level, listFragment);
            ft.commitAllowingStateLoss();
        } else {
            listFragment.setRegionId(regionId);
        }
    }

    @Override
    public void bindEvents() {
        viewModel.regionsLiveData.observe(this, new Observer<List<DeputyHomeRegion>>() {
            @Override
            public void onChanged(List<DeputyHomeRegion> regions) {
                if (regionAdapter != null) {
                    regionAdapter.setNewData(regions);
                }
            }
        });

        viewModel.selectedRegionId.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String regionId) {
                // Rebinding every row moves the red highlight from the old region to the new one.
                regionAdapter.notifyDataSetChanged();
                showRegionList(regionId);
            }
        });
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(DeputyListWithRegionFilterViewModel.class);

        rv_region.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rv_region.setAdapter(regionAdapter = new BaseQuickAdapter<DeputyHomeRegion, BaseViewHolder>(R.layout.module_deputy_item_deputy_home_with_region_filter) {
            @Override
            protected void convert(BaseViewHolder helper, DeputyHomeRegion item) {
                TextView tv_name = helper.getView(R.id.tv_name);

                // Read live at bind time, so each rebind compares this row's id against the latest
                // posted selection.
                String selectedRegionId = viewModel.selectedRegionId.getValue();
                // The selected row gets a red rounded background and white text; every other row
                // gets a pale background and grey text, both with a 2 dp corner radius.
                if (item.id.equals(selectedRegionId)) {
                    GradientBuilder gb = GradientBuilder.create();
                    gb.setColor(Color.RED);
                    gb.setCornerRadius(SizeUtils.dp2px(2.0F));
                    tv_name.setBackground(gb.build());
                    tv_name.setTextColor(Color.WHITE);
                } else {
                    GradientBuilder gb = GradientBuilder.create();
                    gb.setColor(Color.parseColor("#F6FAFB"));
                    gb.setCornerRadius(SizeUtils.dp2px(2.0F));
                    tv_name.setBackground(gb.build());
                    tv_name.setTextColor(Color.parseColor("#999999"));
                }

                tv_name.setText(item.regionName);
            }
        });

        // Taps are debounced through ClickUtils, and a tap on the region already selected posts
        // nothing, so the child list is not requested again for the same id.
        ClickUtils.setDebouncedItemClick(regionAdapter, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DeputyHomeRegion region = (DeputyHomeRegion) adapter.getItem(position);
                String selectedRegionId = viewModel.selectedRegionId.getValue();
                if (region != null && !ObjectUtils.equals(region.id, selectedRegionId)) {
                    viewModel.selectedRegionId.postValue(region.id);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_deputy_fragment_deputy_list_with_region_filter;
    }

    /**
     * Both onLazyLoad and initData load regions; each successful load posts the first region
     * again, and the selection observer turns that into a new request for the child list.
     */
    @Override
    protected void onLazyLoad() {
        loadRegions();
    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    public void initData() {
        loadRegions();
    }

    /**
     * Reloads regions for the stored termId; results arrive through regionsLiveData and
     * selectedRegionId, not as a return value.
     */
    public void loadRegions() {
        viewModel.loadRegions(termId);
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.NULL);
        return builder;
    }
}
