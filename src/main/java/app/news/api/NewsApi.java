package app.news.api;

import com.syneren.asset.bean.cache.NewsAndActiveListItem;
import com.syneren.asset.bean.cache.NewsListItem;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.module.news.bean.NewsCommentItem;
import com.syneren.module.news.bean.NewsCommentListRequest;
import com.syneren.module.news.bean.NewsCommentPermission;
import com.syneren.module.news.bean.NewsDetailRequest;
import com.syneren.module.news.bean.NewsFunctionItem;
import com.syneren.module.news.bean.NewsIDRequest;
import com.syneren.module.news.bean.NewsListRequest;
import com.syneren.module.news.bean.NewsManageRequest;
import com.syneren.module.news.bean.NewsTemplateAM;
import com.syneren.module.news.bean.SubmitNewsCommentRequest;

import base.app.common.net.api.client.ApiResponse;
import http.annotations.ApiRoute;
import app.annotations.ParameterFlag;
import reactive.core.ResultStream;

import java.util.List;

/**
 * Each method maps a route to a reactive stream of the wrapped server response; the request object
 * is sent as the flagged parameter.
 */
public interface NewsApi {
    /**
     * 第一栏目
     */
    @ApiRoute("/api/NewsManage/News/GetTopList")
    ResultStream<ApiResponse<NewsTemplateAM>> getTopList(@ParameterFlag NewsManageRequest etOrgID);

    /**
     * 第二栏目
     */
    @ApiRoute("/api/NewsManage/News/GetTopList2")
    ResultStream<ApiResponse<List<NewsFunctionItem>>> getTopList2(@ParameterFlag NewsManageRequest etOrgID);

    /**
     * 第三栏目
     */
    @ApiRoute("/api/NewsManage/News/GetMiddleList")
    ResultStream<ApiResponse<List<NewsFunctionItem>>> getMiddleList(@ParameterFlag NewsManageRequest etOrgID);


    /**
     * 第四栏目
     */
    @ApiRoute("/api/NewsManage/News/GetBottomList")
    ResultStream<ApiResponse<NewsTemplateAM>> getBottomList(@ParameterFlag NewsManageRequest etOrgID);

    /**
     * 获取资讯活动列表
     */
    @ApiRoute("/api/NewsManage/News/GetNewsActivitiesApiPage")
    ResultStream<ApiResponse<PageDataResponse<NewsAndActiveListItem>>> getNewsActivitiesPage(@ParameterFlag PageDataRequest<NewsListRequest> pageDataRequest);

    /**
     * 资讯列表一频道
     * 按条件分页查询文章新闻资讯列表接口
     */
    @ApiRoute("/api/NewsManage/News/GetNewsList")
    ResultStream<ApiResponse<PageDataResponse<NewsListItem>>> getNewsList(@ParameterFlag PageDataRequest<NewsListRequest> requestPageDataRequest);

    /**
     * 新闻详情接口
     */
    @ApiRoute("/api/NewsManage/News/GetNewsDetail")
    ResultStream<ApiResponse<NewsListItem>> getNewsDetail(@ParameterFlag NewsIDRequest request);


    /**
     * 查询当前资讯是否可以评论
     */
    @ApiRoute("/api/NewsManage/NewsComment/IsNeedDiscuss")
    ResultStream<ApiResponse<NewsCommentPermission>> isNeedDiscuss(@ParameterFlag NewsDetailRequest request);

    /**
     * 查询当前资讯的评论
     */
    @ApiRoute("/api/NewsManage/NewsComment/DiscussDetail")
    ResultStream<ApiResponse<List<NewsCommentItem>>> getDiscussDetail(@ParameterFlag NewsCommentListRequest request);

    /**
     * 提交评论
     */
    @ApiRoute("/api/NewsManage/NewsComment/DiscussSave")
    ResultStream<ApiResponse<Void>> saveDiscuss(@ParameterFlag SubmitNewsCommentRequest request);
}
