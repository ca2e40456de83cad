/*
 * Loads pages of proposal search results. Each page request, with a SearchListRequest body, goes
 * to the proposal search endpoint, and the response is read as pages of proposal items.
 */
package com.syneren.module.search.list.proposal;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.search.bean.AppSearchProposalResult;
import com.syneren.module.search.bean.SearchListRequest;

import api.client.model.response.ApiResponse;
import app.resource2.SearchApi;
import api.client.ApiProvider;

import io.reactivex.Observable;

public class SearchProposalViewModel extends BasePageListViewModel<SearchListRequest, AppSearchProposalResult.AppSearchProposalItem> {

    @Override
    public Observable<ApiResponse<PageDataResponse<AppSearchProposalResult.AppSearchProposalItem>>> fetchPage(PageDataRequest<SearchListRequest> request) {
        // A new service instance is created on each call, and the request is passed through
        // unchanged, so paging and filter fields come entirely from the caller.
        return ApiProvider.createService(SearchApi.class).searchProposal(request);
    }


}
