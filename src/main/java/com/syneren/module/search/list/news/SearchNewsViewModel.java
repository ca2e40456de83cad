/*
 * Paged data source for the news search list: each page request wrapping a SearchListRequest goes
 * straight to the search API's news endpoint.
 */
package com.syneren.module.search.list.news;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.search.bean.AppSearchNewsResult;
import com.syneren.module.search.bean.SearchListRequest;

import api.client.model.response.ApiResponse;
import api.client.ApiProvider;
import app.resource2.SearchApi;

import io.reactivex.Observable;

public class SearchNewsViewModel extends BasePageListViewModel<SearchListRequest, AppSearchNewsResult.AppSearchNewsItem> {

    @Override
    public Observable<ApiResponse<PageDataResponse<AppSearchNewsResult.AppSearchNewsItem>>> fetchPage(
            PageDataRequest<SearchListRequest> dataPageRequest) {
        // A service instance is created on every call, and no paging state is kept here, so page
        // position and size come entirely from dataPageRequest.
        return ApiProvider.createService(SearchApi.class).searchNews(dataPageRequest);
    }
}
