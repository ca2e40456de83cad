/*
 * Shows a paged list of paper signature documents for one proposal and opens a document when its
 * row is tapped. The proposal ID arrives in the bundle built by createArguments and is copied into
 * proposalId. initData then posts it to the view model as a ProposalIDRequest.
 */
package com.syneren.module.proposal.signature;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.DocBean;
import com.syneren.collection.asset.helper.DocOpenHelper;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.proposal.R;
import com.syneren.module.proposal.bean.ProposalIDRequest;

public class ViewPaperSignatureListFragment extends BasePageListFragment<DocBean> {

    @Autowired(name = "ProposalID")
    String proposalId;

    ViewPaperSignatureListViewModel viewModel;


    public static Bundle createArguments(String proposalId){
        Bundle bundle = new Bundle();
        bundle.putString("ProposalID",proposalId);
        return bundle;
    }

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        // The view model is kept in a field because initData reads it, and initData would throw a
        // NullPointerException if it ran before this.
        viewModel = obtainViewModel(ViewPaperSignatureListViewModel.class);
        return (T)viewModel;
    }

    @Override
    public void initData() {
        // postValue delivers the request to observers on the main thread asynchronously, not
        // during this call.
        viewModel.requestParam.postValue(new ProposalIDRequest(proposalId));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DocBean item = (DocBean) adapter.getItem(position);
        // The tapped row's DocBean is passed whole to DocOpenHelper along with the host activity.
        DocOpenHelper.openDoc(getActivity(),item);
    }

    @Override
    protected String getTitle() {
        return "查看签名";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_proposal_item_view_paper_signature;
    }

    @Override
    public void bindItem(BaseViewHolder holder, DocBean item) {
        holder.setText(R.id.tv_name,item.docName);
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void initView() {

    }
}
