/*
 * Paged data source for the activity search list: each page request wrapping a SearchListRequest
 * goes straight to the search API's activity endpoint.
 */
package com.syneren.module.search.list.active;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.search.bean.AppSearchActivityResult;
import com.syneren.module.search.bean.SearchListRequest;

import api.client.model.response.ApiResponse;
import api.client.ApiProvider;
import app.resource2.SearchApi;

import io.reactivex.Observable;

public class SearchActiveViewModel extends BasePageListViewModel<SearchListRequest , AppSearchActivityResult.AppSearchActivityItem> {

    @Override
    public Observable<ApiResponse<PageDataResponse<AppSearchActivityResult.AppSearchActivityItem>>> fetchPage(
            PageDataRequest<SearchListRequest> dataPageRequest) {
        // A service instance is created on every call, and no paging state is kept here, so page
        // position and size come entirely from dataPageRequest.
        return ApiProvider.createService(SearchApi.class).searchActivity(dataPageRequest);
    }
}
