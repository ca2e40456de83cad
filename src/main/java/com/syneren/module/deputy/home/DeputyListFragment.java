/*
 * Shows a paged list of Deputy items for one term and region, and fills each row with the name,
 * the workplace and a head image. initData wraps the term and region ids in a
 * DeputyHomeDeputyListRequest and posts it to the view model's requestParam. setRegionId lets a
 * parent swap the region and post the request again. The view model is stored only by
 * getViewModel, so initData relies on that having run first.
 */
package com.syneren.module.deputy.home;

import android.os.Bundle;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.Deputy;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.deputy.R;
import com.syneren.module.deputy.bean.request.DeputyHomeDeputyListRequest;

import app.ui.image.ImageLoader;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;

/**
 * 列表页
 * <p>
 * 当带有区域过滤的页面需要显示区域下的数据时 需要初始化数据
 */
public class DeputyListFragment extends BasePageListFragment<Deputy> {
    /**
     * Set only in getViewModel; initData and setRegionId both dereference it.
     */
    DeputyListViewModel viewModel;

    @Autowired(name = "DeputyHomeTermID")
    String termId;
    @Autowired(name = "RegionID")
    String regionId;
    @Autowired(name = "Title")
    String title;

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        viewModel = obtainViewModel(DeputyListViewModel.class);
        return (T) viewModel;
    }

    /**
     * Replaces the region, keeps the current termId and posts a new request at once; the
     * region-filter parent calls this when its selected region changes.
     */
    public void setRegionId(String regionId) {
        this.regionId = regionId;
        initData();
    }

    @Override
    public void initData() {
        // postValue delivers later on the main thread, so several quick calls may collapse into
        // only the last request.
        viewModel.requestParam.postValue(new DeputyHomeDeputyListRequest(termId, regionId));
    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_deputy_item_deputy_list;
    }

    /**
     * Stores only the term and region ids and no Title, so title stays unset unless a Title
     * argument is supplied some other way.
     */
    public static DeputyListFragment newInstance(String termId, String regionId) {
        DeputyListFragment fragment = new DeputyListFragment();
        Bundle b = new Bundle();
        b.putString("DeputyHomeTermID", termId);
        b.putString("RegionID", regionId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.NULL);
        return builder;
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void bindItem(BaseViewHolder holder, Deputy item) {
        holder.setText(R.id.tv_name, item.getDeputyName());
        holder.setText(R.id.tv_position, item.getWorkPlace());
        ImageLoader.ImageHelper.loadWithPlaceholder((ImageView) holder.getView(R.id.iv_head), item.getCompressHeaderImg(),
                R.drawable.ic_default_head);
    }
}
