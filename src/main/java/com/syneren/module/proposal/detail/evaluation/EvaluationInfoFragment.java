/*
 * Shows the evaluation records of one proposal as a paged list. newInstance stores the proposal id
 * under "BizID", and ARouter injection copies it into bizId. getViewModel creates the view model
 * and keeps a reference to it. lazyInitData then posts the id to that view model's requestParam,
 * and bindItem writes each record's fields into its row. The toolbar type is NULL and the title is
 * null, and the list has no click handling.
 */
package com.syneren.module.proposal.detail.evaluation;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.proposal.bean.ProposalEvaluationInfo;
import com.syneren.module.proposal.bean.ProposalIDRequest;

import app.resource.drawable.LayoutIds;
import app.resource.drawable.ViewIds;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;

public class EvaluationInfoFragment extends BasePageListFragment<ProposalEvaluationInfo> {

    /**
     * "BizID" must match the name on the Autowired field and the key its injector reads; if only
     * one of them changes, getString finds nothing and bizId stays null.
     */
    public static Bundle newArguments(String ids) {
        Bundle bundle = new Bundle();
        bundle.putString("BizID", ids);
        return bundle;
    }
    public static EvaluationInfoFragment newInstance(String ids) {
        EvaluationInfoFragment fragment = new EvaluationInfoFragment();
        fragment.setArguments(newArguments(ids));
        return fragment;
    }
    @Autowired(name = "BizID")
    String bizId;
    /**
     * Assigned only in getViewModel, and lazyInitData dereferences it, so getViewModel must have
     * run first.
     */
    EvaluationInfoViewModel viewModel;
    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        viewModel = obtainViewModel(EvaluationInfoViewModel.class);
        return (T) viewModel;
    }
    @Override
    protected void lazyInitData() {
        super.lazyInitData();
        // The id goes in as it is, so a fragment built without the BizID argument sends a request
        // that wraps null.
        viewModel.requestParam.postValue(new ProposalIDRequest(bizId));
    }
    @Override
    protected int getLayoutId() {
        return LayoutIds.module_proposal_item_evaluation_info;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.NULL);
        return builder;
    }

    @Override
    public void bindItem(BaseViewHolder helper, ProposalEvaluationInfo item) {
        // Each getter's value is passed straight to setText with no formatting or fallback.
        helper.setText(ViewIds.tv_orz,item.getOrganizationName());
        helper.setText(ViewIds.tv_status,item.getForJob());
        helper.setText(ViewIds.tv_date,item.getCreateTime());
        helper.setText(ViewIds.tv_format_status,item.getForFormat());
        helper.setText(ViewIds.tv_communicate_status,item.getForCommunicate());
        helper.setText(ViewIds.tv_measure_status,item.getForEvaluateTime());
        helper.setText(ViewIds.tv_evaluate_status,item.getForMeasure());
        helper.setText(ViewIds.tv_content,item.getContent());
    }

    /**
     * Left empty because bindItem registers no child views for clicks, so rows have nothing to
     * react to.
     */
    @Override
    public void bindEvents() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * Returns null because configureToolbar already sets the toolbar type to NULL.
     */
    @Override
    protected String getTitle() {
        return null;
    }
}
