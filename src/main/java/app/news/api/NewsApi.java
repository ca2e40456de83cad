/*
 * Declares the news module's HTTP endpoints as a Retrofit service interface. Each method POSTs its
 * argument as the request body, serialized by the converter the Retrofit instance is built with,
 * to a fixed path. The reply is wrapped in ApiResponse and delivered through an RxJava Observable.
 * The call runs only when that Observable is subscribed to.
 */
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

import api.client.model.response.ApiResponse;
import retrofit2.http.POST;
import retrofit2.http.Body;
import io.reactivex.Observable;

import java.util.List;

/**
 * The paths start with a slash, so Retrofit resolves them against the host of the base URL and
 * drops any path segment the base URL has. The four column lookups all send a NewsManageRequest.
 * The two paged lists wrap a NewsListRequest in PageDataRequest and get a PageDataResponse back.
 * saveDiscuss yields ApiResponse<Void>, so only the wrapper's own fields carry a result.
 */
public interface NewsApi {
    /**
     * 第一栏目
     */
    @POST("/api/NewsManage/News/GetTopList")
    Observable<ApiResponse<NewsTemplateAM>> getTopList(@Body NewsManageRequest etOrgID);

    /**
     * 第二栏目
     */
    @POST("/api/NewsManage/News/GetTopList2")
    Observable<ApiResponse<List<NewsFunctionItem>>> getTopList2(@Body NewsManageRequest etOrgID);

    /**
     * 第三栏目
     */
    @POST("/api/NewsManage/News/GetMiddleList")
    Observable<ApiResponse<List<NewsFunctionItem>>> getMiddleList(@Body NewsManageRequest etOrgID);


    /**
     * 第四栏目
     */
    @POST("/api/NewsManage/News/GetBottomList")
    Observable<ApiResponse<NewsTemplateAM>> getBottomList(@Body NewsManageRequest etOrgID);

    /**
     * 获取资讯活动列表
     */
    @POST("/api/NewsManage/News/GetNewsActivitiesApiPage")
    Observable<ApiResponse<PageDataResponse<NewsAndActiveListItem>>> getNewsActivitiesPage(@Body PageDataRequest<NewsListRequest> pageDataRequest);

    /**
     * 资讯列表一频道
     * 按条件分页查询文章新闻资讯列表接口
     */
    @POST("/api/NewsManage/News/GetNewsList")
    Observable<ApiResponse<PageDataResponse<NewsListItem>>> getNewsList(@Body PageDataRequest<NewsListRequest> requestPageDataRequest);

    /**
     * 新闻详情接口
     */
    @POST("/api/NewsManage/News/GetNewsDetail")
    Observable<ApiResponse<NewsListItem>> getNewsDetail(@Body NewsIDRequest request);


    /**
     * 查询当前资讯是否可以评论
     */
    @POST("/api/NewsManage/NewsComment/IsNeedDiscuss")
    Observable<ApiResponse<NewsCommentPermission>> isNeedDiscuss(@Body NewsDetailRequest request);

    /**
     * 查询当前资讯的评论
     */
    @POST("/api/NewsManage/NewsComment/DiscussDetail")
    Observable<ApiResponse<List<NewsCommentItem>>> getDiscussDetail(@Body NewsCommentListRequest request);

    /**
     * 提交评论
     */
    @POST("/api/NewsManage/NewsComment/DiscussSave")
    Observable<ApiResponse<Void>> saveDiscuss(@Body SubmitNewsCommentRequest request);
}
