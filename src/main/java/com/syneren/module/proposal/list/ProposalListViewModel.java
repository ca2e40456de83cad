/*
 * Loads each page of the plain proposal list by sending the paged ProposalListFilter request to
 * the proposal page endpoint.
 */
package com.syneren.module.proposal.list;

import com.syneren.asset.bean.event.ProposalListFilter;
import com.syneren.asset.bean.event.ProposalListItem;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;

import api.client.ApiProvider;
import api.client.model.response.ApiResponse;
import app.resource.drawable.ProposalApi;

import io.reactivex.Observable;

public class ProposalListViewModel extends BasePageListViewModel<ProposalListFilter, ProposalListItem> {
    /**
     * Creates the API service on every call and returns its observable without subscribing, so the
     * caller decides when the request runs.
     */
    @Override
    public Observable<ApiResponse<PageDataResponse<ProposalListItem>>> fetchPage(PageDataRequest<ProposalListFilter> param) {
        return ApiProvider.createService(ProposalApi.class).getProposalPage(param);
    }
}
