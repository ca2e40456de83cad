/*
 * Supplies pages for the home bottom news list. `fetchPage` forwards the page request, with its
 * `NewsListRequest` filter, to the news API's `getNewsList`, and pages are five items long.
 */
package com.syneren.module.news.home;

import com.syneren.asset.bean.cache.NewsListItem;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.news.bean.NewsListRequest;

import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

import api.client.ApiProvider;
import app.news.api.NewsApi;

public class HomeNewsListViewModel extends BasePageListViewModel<NewsListRequest, NewsListItem> {
    @Override
    public Observable<ApiResponse<PageDataResponse<NewsListItem>>> fetchPage(PageDataRequest<NewsListRequest> param) {
        return ApiProvider.createService(NewsApi.class).getNewsList(param);
    }

    @Override
    protected int getDefaultPageSize() {
        // Five items per page pairs with the fragment's `total > 5` check, which shows the "more"
        // link only when items exist beyond this first page.
        return 5;
    }
}
