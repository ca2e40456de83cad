/*
 * Lists the signatures on one proposal, each row showing the deputy name, a lead marker and the
 * signature image. The proposal ID comes in through the bundle from createArguments and is copied
 * into proposalId. initData posts it to ViewSignatureListViewModel, which fetches the rows.
 */
package com.syneren.module.proposal.signature;

import android.os.Bundle;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseViewHolder;
import app.ui.image.ImageLoader;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.proposal.R;
import com.syneren.module.proposal.bean.ProposalIDRequest;
import com.syneren.module.proposal.bean.SignatureItem;

public class ViewSignatureListFragment extends BasePageListFragment<SignatureItem> {

    @Autowired(name = "ProposalID")
    String proposalId;

    ViewSignatureListViewModel viewModel;


    public static Bundle createArguments(String proposalId){
        Bundle bundle = new Bundle();
        bundle.putString("ProposalID",proposalId);
        return bundle;
    }

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        // Stored in a field because initData uses it, so this has to run before initData.
        viewModel = obtainViewModel(ViewSignatureListViewModel.class);
        return (T)viewModel;
    }

    @Override
    public void initData() {
        viewModel.requestParam.postValue(new ProposalIDRequest(proposalId));
    }

    @Override
    protected String getTitle() {
        return "查看签名";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_proposal_item_view_signature_list;
    }

    @Override
    public void bindItem(BaseViewHolder holder, SignatureItem item) {
        holder.setText(R.id.tv_name,item.getDeputyName());
        // For deputies who are not the lead, the empty string clears any marker text left in a
        // reused row.
        holder.setText(R.id.tv_status,item.isLeader() ? "【领衔】":"");

        ImageLoader.ImageRequestBuilder imageRequestBuilder = ImageLoader.with((ImageView) holder.getView(R.id.iv_icon)).load(
                item.getDeputySignatureUri());
        // The same default icon serves as both placeholder and error image, and display() starts
        // the request only after both are set.
        imageRequestBuilder.error(R.drawable.ic_default_icon_big);
        imageRequestBuilder.placeholder(R.drawable.ic_default_icon_big);

        imageRequestBuilder.display();

    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void initView() {

    }
}
