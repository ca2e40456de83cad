/*
 * Supplies pages of mixed news and activity items, typed `NewsAndActiveListItem`, by forwarding
 * the page request to the news API's `getNewsActivitiesPage`; the page size is left at the base
 * class default.
 */
package com.syneren.module.news.home;

import com.syneren.asset.bean.cache.NewsAndActiveListItem;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.news.bean.NewsListRequest;

import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

import api.client.ApiProvider;
import app.news.api.NewsApi;

public class NanjingHomeNewsListViewModel extends BasePageListViewModel<NewsListRequest, NewsAndActiveListItem> {
    @Override
    public Observable<ApiResponse<PageDataResponse<NewsAndActiveListItem>>> fetchPage(PageDataRequest<NewsListRequest> param) {
        // The whole page request, paging fields and `NewsListRequest` filter alike, is passed
        // through to the API unchanged.
        return ApiProvider.createService(NewsApi.class).getNewsActivitiesPage(param);
    }
}
