/*
 * Retrofit service interface for the resumption screens: liveness footprints, estimate scores and
 * their descriptions, deputy rankings, archive lists by year and by deputy, an estimate file path,
 * and listing and saving self-estimates. Every call is a POST whose argument is sent as the
 * request body. Each call returns an RxJava Observable wrapping ApiResponse, so no request is sent
 * until it is subscribed.
 */
package app.res.drawable2;

import api.client.model.response.ApiResponse;
import api.client.holder.Config;

import com.syneren.asset.bean.BizIDRequest;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.module.resumption.bean.AllResumptionArchivesRequest;
import com.syneren.module.resumption.bean.ChartsListItem;
import com.syneren.module.resumption.bean.FootprintItem;
import com.syneren.module.resumption.bean.FootprintRequest;
import com.syneren.module.resumption.bean.GetRankRequest;
import com.syneren.module.resumption.bean.ResumptionArchivesGroup;
import com.syneren.module.resumption.bean.ResumptionArchivesRequest;
import com.syneren.module.resumption.bean.ResumptionArchivesTermYear;
import com.syneren.module.resumption.bean.ResumptionCharts;
import com.syneren.module.resumption.bean.ResumptionDeputy;
import com.syneren.module.resumption.bean.ResumptionScoreDetail;
import com.syneren.module.resumption.bean.ResumptionScoreDetailDesc;
import com.syneren.module.resumption.bean.ResumptionScoreDetailItemRequest;
import com.syneren.module.resumption.bean.SelfEstimateSubmitRequest;
import com.syneren.module.resumption.bean.SelfEvaluation;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths begin with a slash, so Retrofit resolves them against the host root of the base URL and
 * drops any path segment the base URL carries.
 */
public interface ResumptionApi {
    /**
     * Paging wraps the FootprintRequest in PageDataRequest, and results come back as a
     * PageDataResponse of FootprintItem rather than as a bare list.
     */
    @POST("/api/LivenessManage/Liveness/GetLivenessDetail")
    public Observable<ApiResponse<PageDataResponse<FootprintItem>>> getLivenessDetail(@Body PageDataRequest<FootprintRequest> request);

    @POST("/api/EstimateManage/Estimate/GetEstimateItemDetail")
    public Observable<ApiResponse<ResumptionScoreDetail>> getEstimateItemDetail(@Body Config config);

    @POST("/api/EstimateManage/Estimate/GetEstimateItemDetailDesc")
    public Observable<ApiResponse<ResumptionScoreDetailDesc>> getEstimateItemDetailDesc(@Body ResumptionScoreDetailItemRequest request);

    /**
     * The _JS endpoint takes a Config and returns one ResumptionCharts object, while getDeputyList
     * below takes a paged GetRankRequest and returns a plain list.
     */
    @POST("/api/EstimateManage/Estimate/GetDeputyList_JS")
    public Observable<ApiResponse<ResumptionCharts>> getDeputyListJs(@Body Config config);

    @POST("/api/EstimateManage/Estimate/GetDeputyList")
    public Observable<ApiResponse<List<ChartsListItem>>> getDeputyList(@Body PageDataRequest<GetRankRequest> request);

    /**
     * Uses the same paged GetRankRequest body and ChartsListItem result as getDeputyList, but
     * posts to the liveness controller.
     */
    @POST("/api/LivenessManage/Liveness/GetRank")
    public Observable<ApiResponse<List<ChartsListItem>>> getRank(@Body PageDataRequest<GetRankRequest> request);

    @POST("/api/ResumptionManage/Resumption/GetResumptionList")
    public Observable<ApiResponse<List<ResumptionArchivesGroup>>> getResumptionList(@Body ResumptionArchivesRequest request);

    @POST("/api/ResumptionManage/Resumption/MoreYearList")
    public Observable<ApiResponse<List<ResumptionArchivesTermYear>>> getMoreYearList(@Body Config config);

    @POST("/api/ResumptionManage/Resumption/GetResumptionDeputyList")
    public Observable<ApiResponse<List<ResumptionDeputy>>> getResumptionDeputyList(@Body PageDataRequest<AllResumptionArchivesRequest> request);

    @POST("/api/EstimateManage/Estimate/GetEstimateFilePath")
    public Observable<ApiResponse<String>> getEstimateFilePath(@Body Config config);


    @POST("/api/AggregatedManage/AggrToDo/SelfEstimateList")
    public Observable<ApiResponse<List<SelfEvaluation>>> getSelfEstimateList(@Body BizIDRequest request);

    /**
     * With a Void payload, the caller learns the outcome only from the ApiResponse wrapper and
     * gets no data back.
     */
    @POST("/api/AggregatedManage/AggrToDo/SaveSelfEstimate")
    public Observable<ApiResponse<Void>> saveSelfEstimate(@Body SelfEstimateSubmitRequest request);

}
