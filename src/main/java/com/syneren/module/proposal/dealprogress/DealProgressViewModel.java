/*
 * Supplies the page loader for the progress list. Each call creates the ProposalApi service and
 * returns the observable for one page of progress items, with the request filter carried inside
 * the PageDataRequest. It does no caching or mapping of its own.
 */
package com.syneren.module.proposal.dealprogress;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import api.client.ApiProvider;
import api.client.model.response.ApiResponse;
import app.resource.drawable.ProposalApi;
import com.syneren.module.proposal.bean.DealProgressItem;
import com.syneren.module.proposal.bean.ProposalAssignOrgIDRequest;

import io.reactivex.Observable;

public class DealProgressViewModel extends BasePageListViewModel<ProposalAssignOrgIDRequest, DealProgressItem> {
    @Override
    public Observable<ApiResponse<PageDataResponse<DealProgressItem>>> fetchPage(PageDataRequest<ProposalAssignOrgIDRequest> pageDataRequest) {
        return ApiProvider.createService(ProposalApi.class).getProposalSituationPage(pageDataRequest);
    }
}
