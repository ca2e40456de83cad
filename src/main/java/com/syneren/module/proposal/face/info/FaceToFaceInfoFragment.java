/*
 * Shows a paged list of face-to-face records for one business id: the id arrives in the arguments
 * bundle, initData posts it to the view model as a request, and bindItem fills one row per
 * FaceToFaceInfo.
 */
package com.syneren.module.proposal.face.info;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.proposal.bean.FaceToFaceInfo;
import com.syneren.module.proposal.bean.ProposalAssignOrgIDRequest;

import app.resource.drawable.LayoutIds;
import app.resource.drawable.ViewIds;

public class FaceToFaceInfoFragment extends BasePageListFragment<FaceToFaceInfo> {

    @Autowired(name = "BizID")
    String bizId;

    FaceToFaceInfoViewModel viewModel;

    public static Bundle newInstance(String bizId) {
        Bundle bundle = new Bundle();
        bundle.putString("BizID", bizId);
        return bundle;
    }

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        // obtainViewModel's result is also stored in viewModel, which initData reads, so
        // getViewModel must be called before initData.
        viewModel = obtainViewModel(FaceToFaceInfoViewModel.class);
        return (T) viewModel;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // postValue hands the value over asynchronously, so observers see it on the main thread
        // after this method returns.
        viewModel.requestParam.postValue(new ProposalAssignOrgIDRequest(bizId));
    }

    @Override
    public void bindEvents() {

    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_proposal_item_face_to_face_info;
    }

    @Override
    public void bindItem(BaseViewHolder helper, FaceToFaceInfo item) {
        helper.setText(ViewIds.tv_date, item.getFaceToFaceTimeStr());
        helper.setText(ViewIds.tv_type, item.getFaceToFaceTypeStr());
        helper.setText(ViewIds.tv_object, item.getOrganizationName());
        helper.setText(ViewIds.tv_content, item.getFaceToFaceContent());
        helper.setText(ViewIds.tv_status, item.getEvaluateTypeStr());
        helper.setText(ViewIds.tv_remark, item.getEvaluateContent());
    }

    @Override
    protected String getTitle() {
        return "面商情况";
    }
}
