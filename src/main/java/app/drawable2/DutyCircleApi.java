/*
 * Declares the duty-circle client's server calls as a Retrofit service interface: posts, reviews,
 * comments, upvotes, rankings, news, notices and budget-system login. Every method is a POST whose
 * single @Body argument, if present, is serialised by the Retrofit instance's converter, and each
 * returns an RxJava Observable of an ApiResponse. Paged lists take a PageDataRequest wrapping a
 * type-specific filter and come back as a PageDataResponse of items. Methods without a parameter
 * send no body.
 */
package app.drawable2;

import api.client.model.response.ApiResponse;

import com.syneren.asset.bean.BizIDRequest;
import com.syneren.asset.bean.cache.NewsAndActiveListItem;
import com.syneren.asset.bean.cache.NewsListItem;
import com.syneren.collection.asset.bean.TextValueBean;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.module.home.bean.AggregatedNoticeAM;
import com.syneren.module.home.bean.BizNoteDetail;
import com.syneren.module.home.bean.BizNoteListItem;
import com.syneren.module.home.bean.CheckIsNewToken;
import com.syneren.module.home.bean.CommentListItem;
import com.syneren.module.home.bean.DutyCircleRankTop;
import com.syneren.module.home.bean.ResumptionCircleReviewDetail;
import com.syneren.module.home.bean.UnreadInfo;
import com.syneren.module.home.bean.UpvoteNamesBean;
import com.syneren.module.home.bean.UpvoteUItem;
import com.syneren.module.home.bean.request.CommentListRequest;
import com.syneren.module.home.bean.request.LoginBudgetSystemRequest;
import com.syneren.module.home.bean.request.NewsListRequest;
import com.syneren.module.home.bean.request.PerformDutiesIDRequest;
import com.syneren.module.home.bean.request.ResumptionCircleInfoRequest;
import com.syneren.module.home.bean.request.ResumptionCircleReviewRequest;
import com.syneren.module.home.bean.request.SubmitCommentRequest;
import com.syneren.module.home.bean.request.SubmitResumptionCircleRequest;
import com.syneren.module.home.bean.request.TypeRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime, so callers hold a generated proxy rather than a
 * class of their own. Each Observable is cold: nothing is sent until it is subscribed, and with
 * the usual RxJava call adapter every new subscription issues the request again. Several calls
 * share request types: loginBudgetSystem, sendSmsCode and checkIsNewToken all send a
 * LoginBudgetSystemRequest, and setReviewStatus and getPerformDutiesDetail both send a
 * ResumptionCircleReviewRequest, so a field added to one of these types is sent by every call that
 * uses it.
 */
public interface DutyCircleApi {

    /**
     * 获取履职圈列表
     */
    @POST("/api/PerformDutiesManage/PerformDuties/GetPerformDutiesPageData")
    Observable<ApiResponse<PageDataResponse<BizNoteListItem>>> getPerformDutiesPageData(@Body PageDataRequest<TypeRequest> request);

    /**
     * Pages through BizNoteDetail records, the same type as the full detail view, filtered by a
     * ResumptionCircleInfoRequest. Unlike most paths here, this path (like deletePerformDuties)
     * has no leading slash. Retrofit therefore resolves it against the base URL's path rather than
     * the host root, and the two forms reach the same address only when the base URL has no path
     * beyond its host.
     */
    @POST("api/PerformDutiesManage/PerformDuties/GetPerformDutiesRelatedPageData")
    Observable<ApiResponse<PageDataResponse<BizNoteDetail>>> getPerformDutiesRelatedPageData(@Body PageDataRequest<ResumptionCircleInfoRequest> request);

    /**
     * Creates or submits a duty post from a SubmitResumptionCircleRequest. The response is typed
     * ApiResponse<Void>, so a caller learns only the outcome carried by the wrapper and gets no
     * saved record back. To show the new post, the list has to be fetched again with
     * getPerformDutiesPageData.
     */
    @POST("/api/PerformDutiesManage/PerformDuties/SavePerformDuties")
    Observable<ApiResponse<Void>> savePerformDuties(@Body SubmitResumptionCircleRequest request);

    /**
     * 设置履职审核状态
     */
    @POST("/api/PerformDutiesManage/PerformDuties/SetReviewStatus")
    Observable<ApiResponse<Void>> setReviewStatus(@Body ResumptionCircleReviewRequest request);

    /**
     * 获取履职详情
     */
    @POST("/api/PerformDutiesManage/PerformDuties/GetPerformDutiesDetail")
    Observable<ApiResponse<ResumptionCircleReviewDetail>> getPerformDutiesDetail(@Body ResumptionCircleReviewRequest request);

    /**
     * 获取履职评论列表
     */
    @POST("/api/PerformDutiesManage/PerformDuties/GetCommentPageData")
    Observable<ApiResponse<PageDataResponse<CommentListItem>>> getCommentPageData(@Body PageDataRequest<CommentListRequest> request);
    /**
     * 系统预算管理认证
     */
    @POST("/api/Third/LoginBudgetSystem")
    Observable<ApiResponse<Void>> loginBudgetSystem(@Body LoginBudgetSystemRequest request);

    /**
     * 获取点赞列表
     */
    @POST("/api/LivenessManage/Liveness/GetUpvotePage")
    Observable<ApiResponse<PageDataResponse<UpvoteUItem>>> getUpvotePage(@Body PageDataRequest<BizIDRequest> request);
    /**
     * 获取履职的类别api
     */
    @POST("/api/DropDown/GetPerformDutiesCateGoryList")
    Observable<ApiResponse<List<TextValueBean>>> getPerformDutiesCategoryList();

    /**
     * 提交履职评论
     */
    @POST("/api/PerformDutiesManage/PerformDuties/SavePerformDutiesComment")
    Observable<ApiResponse<CommentListItem>> savePerformDutiesComment(@Body SubmitCommentRequest request);

    /**
     * 删除履职api
     */
    @POST("api/PerformDutiesManage/PerformDuties/DeletePerformDuties")
    Observable<ApiResponse<Void>> deletePerformDuties(@Body PerformDutiesIDRequest request);

    /**
     * 查看谁点过赞
     */
    @POST("/api/LivenessManage/Liveness/GetUpvoteNames")
    Observable<ApiResponse<UpvoteNamesBean>> getUpvoteNames(@Body BizIDRequest request);

    /**
     * 履职圈排行榜接口
     */
    @POST("/api/LivenessManage/Liveness/GetRankTop")
    Observable<ApiResponse<DutyCircleRankTop>> getRankTop();

    /**
     * 获取简讯列表
     */
    @POST("/api/NewsManage/News/GetNewsList")
    Observable<ApiResponse<PageDataResponse<NewsListItem>>> getNewsList(@Body PageDataRequest<NewsListRequest> request);
    /**
     * 发送验证码APi
     */
    @POST("/api/Third/SendSMSCode")
    Observable<ApiResponse<Void>> sendSmsCode(@Body LoginBudgetSystemRequest request);

    /**
     * 获取简讯和动态列表API
     */
    @POST("/api/NewsManage/News/GetNewsActivitiesApiPage")
    Observable<ApiResponse<PageDataResponse<NewsAndActiveListItem>>> getNewsActivitiesPage(@Body PageDataRequest<NewsListRequest> request);


    /**
     * 获取未读通知信息
     */
    @POST("/api/NoticeManage/Notice/GetUnreadInfo")
    Observable<ApiResponse<UnreadInfo>> getUnreadInfo();

    /**
     * 检验token是否是新的
     */
    @POST("/api/Third/CheckIsNewToken")
    Observable<ApiResponse<CheckIsNewToken>> checkIsNewToken(@Body LoginBudgetSystemRequest request);

    /**
     * 获取通知列表
     */
    @POST("/api/AggregatedManage/AggrNotice/GetNoticePage")
    Observable<ApiResponse<PageDataResponse<AggregatedNoticeAM>>> getNoticePage(@Body PageDataRequest<Void> request);
}
