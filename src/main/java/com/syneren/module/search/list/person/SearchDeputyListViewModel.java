/*
 * Loads pages of deputy directory search results. Each page request, with a SearchListRequest
 * body, goes to the directory personnel search endpoint, and the response is read as pages of
 * deputy items.
 */
package com.syneren.module.search.list.person;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.search.bean.AppSearchDeputyResult;
import com.syneren.module.search.bean.SearchListRequest;

import api.client.model.response.ApiResponse;
import app.resource2.SearchApi;
import api.client.ApiProvider;

import io.reactivex.Observable;

public class SearchDeputyListViewModel extends BasePageListViewModel<SearchListRequest, AppSearchDeputyResult.AppSearchDeputyItem> {

    @Override
    public Observable<ApiResponse<PageDataResponse<AppSearchDeputyResult.AppSearchDeputyItem>>> fetchPage(PageDataRequest<SearchListRequest> request) {
        // A new service instance is created on each call, and the request is passed through
        // unchanged, so paging and filter fields come entirely from the caller.
        return ApiProvider.createService(SearchApi.class).searchDirectoryPersonnel(request);
    }
}
