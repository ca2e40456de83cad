/*
 * Shows a paged list of the active plans of one deputy home and opens a tapped plan as a document.
 * newInstance stores the home ID in the arguments. initData wraps that ID in a
 * ContactStationIDRequest and posts it to the view model's requestParam, which the paging base
 * class pairs with fetchPage in ActivePlanListViewModel. Each row shows the plan's title and
 * publish date.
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
import com.syneren.module.deputy.bean.ActivePlan;
import com.syneren.module.deputy.bean.request.ContactStationIDRequest;

import app.deputy.api.LayoutRes;
import app.deputy.api.ResourceIds;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;

public class ActivePlanListFragment extends BasePageListFragment<ActivePlan> {

    ActivePlanListViewModel viewModel;

    /**
     * Only the "DeputyHomeID" key is written here, the same name the Autowired deputyHomeId field
     * reads back.
     */
    public static ActivePlanListFragment newInstance(String deputyHomeID) {

        ActivePlanListFragment fragment = new ActivePlanListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("DeputyHomeID", deputyHomeID);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Autowired(name = "Title")
    String title;

    @Autowired(name = "DeputyHomeID")
    String deputyHomeId;


    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        // Keeps the typed view model in the field so initData can post to its requestParam, so
        // this must have run before initData.
        viewModel = obtainViewModel(ActivePlanListViewModel.class);
        return (T) viewModel;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // postValue hands the request to observers later on the main thread, not within this call.
        ContactStationIDRequest request = new ContactStationIDRequest(deputyHomeId);
        viewModel.requestParam.postValue(request);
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
        return LayoutRes.module_deputy_item_active_plan_list;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {

        builder.setType(ToolbarType.NULL);

        return builder;
    }

    @Override
    public void bindItem(BaseViewHolder helper, ActivePlan item) {
        helper.setText(ResourceIds.tv_title, item.title);
        helper.setText(ResourceIds.tv_time, item.publishDateStr);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When the adapter has no item at that position, the click ends here without opening
        // anything.
        ActivePlan plan = (ActivePlan) adapter.getItem(position);
        if (plan == null) return;
        // The plan's id, title and htmlUrl become the document's ID, name and path, so
        // DocOpenHelper opens the plan's HTML address as a document.
        DocBean docBean = new DocBean();
        docBean.documentID = plan.id;
        docBean.docName = plan.title;
        docBean.docPath = plan.htmlUrl;
        DocOpenHelper.openDoc(getContext(), docBean);
    }
}
