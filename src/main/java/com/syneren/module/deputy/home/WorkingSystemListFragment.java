/*
 * Shows a paged list of WorkingSystem titles for one region and opens the tapped entry as a
 * document. initData builds a RegionIDRequest from regionId and posts it to the view model's
 * requestParam. A tap copies the entry's id, title and htmlUrl into a DocBean and passes it to
 * DocOpenHelper.openDoc.
 */
package com.syneren.module.deputy.home;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.DocBean;
import com.syneren.collection.asset.helper.DocOpenHelper;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.deputy.R;
import com.syneren.module.deputy.bean.WorkingSystem;
import com.syneren.module.deputy.bean.request.RegionIDRequest;

import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;

public class WorkingSystemListFragment extends BasePageListFragment<WorkingSystem> {
    WorkingSystemListViewModel viewModel;

    @Autowired(name = "RegionID")
    String regionId;
    @Autowired(name = "Title")
    String title;

    /**
     * Stores only RegionID and no Title, so getTitle returns null for fragments built here unless
     * a Title argument is added elsewhere.
     */
    public static WorkingSystemListFragment newInstance(String regionId) {
        WorkingSystemListFragment fragment = new WorkingSystemListFragment();
        Bundle b = new Bundle();
        b.putString("RegionID", regionId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        viewModel = obtainViewModel(WorkingSystemListViewModel.class);
        return (T) viewModel;
    }

    @Override
    public void initData() {
        // Uses whatever regionId holds at that moment, which is null if no RegionID argument was
        // given.
        viewModel.requestParam.postValue(new RegionIDRequest(regionId));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WorkingSystem item = (WorkingSystem) adapter.getItem(position);
        // getItem yields null for a position outside the adapter's data, and the tap is then
        // ignored.
        if (item == null) return;

        DocBean docBean = new DocBean();
        docBean.documentID = item.id;
        docBean.docName = item.title;
        // No checks on the path happen here; opening the document is left entirely to
        // DocOpenHelper.
        docBean.docPath = item.htmlUrl;
        DocOpenHelper.openDoc(getContext(), docBean);
    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_deputy_item_working_system_list;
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
    public void bindItem(BaseViewHolder holder, WorkingSystem item) {
        holder.setText(R.id.tv_title, item.title);
    }
}
