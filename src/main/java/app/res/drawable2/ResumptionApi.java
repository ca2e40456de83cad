package app.res.drawable2;

import app.module.core.base.net.response.ApiResponse;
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

import j.a.k_2;

import java.util.List;

import app.annotations.a;
import app.annotations.m_2;

public interface ResumptionApi {
    @m_2("/api/LivenessManage/Liveness/GetLivenessDetail")
    public k_2<ApiResponse<PageDataResponse<FootprintItem>>> getLivenessDetail(@a PageDataRequest<FootprintRequest> request);

    @m_2("/api/EstimateManage/Estimate/GetEstimateItemDetail")
    public k_2<ApiResponse<ResumptionScoreDetail>> getEstimateItemDetail(@a Config config);

    @m_2("/api/EstimateManage/Estimate/GetEstimateItemDetailDesc")
    public k_2<ApiResponse<ResumptionScoreDetailDesc>> getEstimateItemDetailDesc(@a ResumptionScoreDetailItemRequest request);

    /**
     * The _JS variant returns a single ResumptionCharts object, while getDeputyList returns a
     * plain list; the two are not interchangeable.
     */
    @m_2("/api/EstimateManage/Estimate/GetDeputyList_JS")
    public k_2<ApiResponse<ResumptionCharts>> getDeputyListJs(@a Config config);

    @m_2("/api/EstimateManage/Estimate/GetDeputyList")
    public k_2<ApiResponse<List<ChartsListItem>>> getDeputyList(@a PageDataRequest<GetRankRequest> request);

    /**
     * Liveness ranking uses the same request and item types as the estimate ranking but a
     * different service path.
     */
    @m_2("/api/LivenessManage/Liveness/GetRank")
    public k_2<ApiResponse<List<ChartsListItem>>> getRank(@a PageDataRequest<GetRankRequest> request);

    @m_2("/api/ResumptionManage/Resumption/GetResumptionList")
    public k_2<ApiResponse<List<ResumptionArchivesGroup>>> getResumptionList(@a ResumptionArchivesRequest request);

    @m_2("/api/ResumptionManage/Resumption/MoreYearList")
    public k_2<ApiResponse<List<ResumptionArchivesTermYear>>> getMoreYearList(@a Config config);

    @m_2("/api/ResumptionManage/Resumption/GetResumptionDeputyList")
    public k_2<ApiResponse<List<ResumptionDeputy>>> getResumptionDeputyList(@a PageDataRequest<AllResumptionArchivesRequest> request);

    @m_2("/api/EstimateManage/Estimate/GetEstimateFilePath")
    public k_2<ApiResponse<String>> getEstimateFilePath(@a Config config);


    @m_2("/api/AggregatedManage/AggrToDo/SelfEstimateList")
    public k_2<ApiResponse<List<SelfEvaluation>>> getSelfEstimateList(@a BizIDRequest request);

    /**
     * The response carries no payload (Void), so success can only be read from the ApiResponse
     * wrapper.
     */
    @m_2("/api/AggregatedManage/AggrToDo/SaveSelfEstimate")
    public k_2<ApiResponse<Void>> saveSelfEstimate(@a SelfEstimateSubmitRequest request);

}
