/*
 * Loads each page of the resumption proposal list by sending the paged
 * ProposalResumptionListRequest to the resumption proposal endpoint.
 */
package com.syneren.module.proposal.list;

import com.syneren.asset.bean.event.ProposalListItem;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.proposal.bean.ProposalResumptionListRequest;

import api.client.ApiProvider;
import api.client.model.response.ApiResponse;
import app.resource.drawable.ProposalApi;

import io.reactivex.Observable;

public class ProposalListWithResumptionViewModel extends BasePageListViewModel<ProposalResumptionListRequest, ProposalListItem> {
    /**
     * Differs from ProposalListViewModel only in the request type and the endpoint it calls; it
     * returns the observable without subscribing.
     */
    @Override
    public Observable<ApiResponse<PageDataResponse<ProposalListItem>>> fetchPage(PageDataRequest<ProposalResumptionListRequest> param) {
        return ApiProvider.createService(ProposalApi.class).getResumptionProposalPage(param);
    }
}
