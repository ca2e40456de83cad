/*
 * Fetches pages for `NewsListFragment` by passing the page request to the news API's
 * `getNewsList`, keeping the base class's default page size, unlike the home list's five.
 */
package com.syneren.module.news.list;

import com.syneren.asset.bean.cache.NewsListItem;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.news.bean.NewsListRequest;

import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

import api.client.ApiProvider;
import app.news.api.NewsApi;

public class NewsListViewModel extends BasePageListViewModel<NewsListRequest, NewsListItem> {
    @Override
    public Observable<ApiResponse<PageDataResponse<NewsListItem>>> fetchPage(PageDataRequest<NewsListRequest> param) {
        return ApiProvider.createService(NewsApi.class).getNewsList(param);
    }
}
