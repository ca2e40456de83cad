/*
 * Shows the proposal list for one resumption and deputy term instead of a function-type filter. It
 * swaps in ProposalListWithResumptionViewModel, posts a request built from the injected IDs, and
 * replaces the parent's search toolbar with a plain one.
 */
package com.syneren.module.proposal.list;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.proposal.bean.ProposalResumptionListRequest;

import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;

/**
 * 按 resumptionId 与 deputyTermId 查询的提案列表
 */
public class ProposalListWithResumptionFragment extends ProposalListFragment {
    /**
     * This field and the two below are filled under these argument keys by the ARouter injector.
     */
    @Autowired(name = "resumptionId")
    String resumptionId;

    @Autowired(name = "deputyTermId")
    String deputyTermId;

    @Autowired(name = "Title")
    String title3;

    ProposalListWithResumptionViewModel viewModel4;

    /**
     * The sessionId argument is stored under "resumptionId", which becomes the request's
     * resumptionID.
     */
    public static Bundle createArguments(String title, String sessionId, String termId) {
        Bundle args = new Bundle();
        args.putString("resumptionId", sessionId);
        args.putString("deputyTermId", termId);
        args.putString("Title", title);
        return args;
    }

    /**
     * Overrides the parent's model choice, so list pages come from the resumption endpoint.
     */
    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        viewModel4 = this.obtainViewModel(ProposalListWithResumptionViewModel.class);

        return (T) viewModel4;
    }

    @Override
    public void initData() {
        ProposalResumptionListRequest request = new ProposalResumptionListRequest();
        // A null or empty ID is replaced with a fixed all-zero identifier, so the request carries
        // a non-empty value in both fields.
        request.resumptionID = TextUtils.isEmpty(resumptionId) ? "00000000-0000-0000-0000-000000000000" : resumptionId;
        request.deputyTermID = TextUtils.isEmpty(deputyTermId) ? "00000000-0000-0000-0000-000000000000" : deputyTermId;
        viewModel4.requestParam.postValue(request);
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        // Replaces the parent's configuration, so the search menu and its filter action are not
        // added.
        builder.setType(ToolbarType.TOOLBAR);
        return builder;
    }

}
