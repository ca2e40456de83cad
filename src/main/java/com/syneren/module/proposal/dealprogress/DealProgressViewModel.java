package com.syneren.module.proposal.dealprogress;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.core.net.ApiClient;
import com.syneren.core.net.model.response.ApiResponse;
import app.resource.drawable.ProposalApi;
import com.syneren.module.proposal.bean.DealProgressItem;
import com.syneren.module.proposal.bean.ProposalAssignOrgIDRequest;

import j.a.k_2;

/**
 * Fetches handling-progress pages with ProposalAssignOrgIDRequest as the page query.
 */
public class DealProgressViewModel extends BasePageListViewModel<ProposalAssignOrgIDRequest, DealProgressItem> {
    @Override
    public k_2<ApiResponse<PageDataResponse<DealProgressItem>>> fetchPage(PageDataRequest<ProposalAssignOrgIDRequest> pageDataRequest) {
        // A new service proxy is created on every page fetch; the paging state lives in
        // pageDataRequest.
        return ApiClient.createService(ProposalApi.class).getProposalSituationPage(pageDataRequest);
    }
}
