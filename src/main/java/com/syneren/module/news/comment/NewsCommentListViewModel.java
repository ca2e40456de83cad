/*
 * Supplies pages of comments for the comment list by calling the comment-detail endpoint.
 */
package com.syneren.module.news.comment;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.news.bean.NewsCommentItem;
import com.syneren.module.news.bean.NewsCommentListRequest;

import api.client.ApiProvider;
import api.client.model.response.ApiResponse;
import app.news.api.NewsApi;

import io.reactivex.Observable;

public class NewsCommentListViewModel extends BasePageListViewModel<NewsCommentListRequest, NewsCommentItem> {

    @Override
    public Observable<ApiResponse<PageDataResponse<NewsCommentItem>>> fetchPage(PageDataRequest<NewsCommentListRequest> request) {
        // Only request.data, the NewsCommentListRequest holding the news ID, is sent;
        // mapToPageResponse turns the API reply into the PageDataResponse shape that fetchPage
        // must return.
        return mapToPageResponse(ApiProvider.createService(NewsApi.class).getDiscussDetail(request.data));
    }
}
