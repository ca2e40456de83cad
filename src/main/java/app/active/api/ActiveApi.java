package app.active.api;

import com.syneren.asset.bean.event.ActiveListFilter;
import com.syneren.asset.bean.event.ActiveListItem;
import com.syneren.collection.asset.bean.TextValueBean;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.module.active.bean.ActiveConfig;
import com.syneren.module.active.bean.ActiveDetail;
import com.syneren.module.active.bean.ActiveMenuItem;
import com.syneren.module.active.bean.AdminAttendanceItem;
import com.syneren.module.active.bean.CurrentTermBean;
import com.syneren.module.active.bean.RegionTree;
import com.syneren.module.active.bean.request.ActiveDetailRequest;
import com.syneren.module.active.bean.request.ActiveIDRequest;
import com.syneren.module.active.bean.request.ActiveResumptionListRequest;
import com.syneren.module.active.bean.request.ActiveUnitTypeRequest;
import com.syneren.module.active.bean.request.ActivityReviewRequest;
import com.syneren.module.active.bean.request.AddAttendStatusRequest;
import com.syneren.module.active.bean.request.AdminAttendanceListRequest;
import com.syneren.module.active.bean.request.AppFuncTypeRequest;
import com.syneren.module.active.bean.request.FuncTypeRequest;
import com.syneren.module.active.bean.request.SubmitApplyRequest;

import app.util.net.response.ApiResponse;

import j.a.k_2;

import java.util.List;

import app.annotations.m_2;
import retrofit2.http.Body;

/**
 * 活动接口
 */
public interface ActiveApi {
    /**
     * Each method is a call that returns an ApiResponse wrapped in k_2. m_2 carries the endpoint
     * path.
     */
    @m_2("/api/ActivityManage/Activity/ActivityConfig")
    k_2<ApiResponse<ActiveConfig>> getActiveConfig();

    /**
     * The same list filter type used by getActiveList selects the role menu entries.
     */
    @m_2("/api/ActivityManage/ActivityAttendance/GetActiveRoleMenu")
    k_2<ApiResponse<List<ActiveMenuItem>>> getActiveRoleMenu(
            @Body ActiveListFilter filter);

    /**
     * This sits under the resumption path but returns the same paged ActiveListItem type as
     * getActiveList.
     */
    @m_2("/api/ResumptionManage/Resumption/GetActivityDetail")
    k_2<ApiResponse<PageDataResponse<ActiveListItem>>> getResumptionList(
            @Body PageDataRequest<ActiveResumptionListRequest> filter);



    /**
     * The saved ActiveDetail is returned, so callers can pick up what the server stored.
     */
    @m_2("/api/ActivityManage/Activity/Save")
    k_2<ApiResponse<ActiveDetail>> saveActive(@Body ActiveDetail request);

    @m_2("/api/ActivityManage/Activity/GetActivityDetail")
    k_2<ApiResponse<ActiveDetail>> getActiveDetail(@Body ActiveDetailRequest request);

    /**
     * Only the activity ID is sent. The response carries no payload.
     */
    @m_2("/api/ActivityManage/Activity/Delete")
    k_2<ApiResponse<Void>> deleteActive(@Body ActiveIDRequest request);

    @m_2("/api/ActivityManage/Activity/ActivityUnitType")
    k_2<ApiResponse<List<TextValueBean>>> getActiveUnitTypes(@Body ActiveUnitTypeRequest request);
    @m_2("/api/ActivityManage/Activity/SetActivityReview")
    k_2<ApiResponse<Void>> setActivityReview(@Body ActivityReviewRequest request);
    @m_2("/api/ActivityManage/ActivityAttendance/AddAttendStatus")
    k_2<ApiResponse<Void>> addAttendStatus(@Body AddAttendStatusRequest request);
    @m_2("/api/ActivityManage/ActivityAttendance/GetActivityDeputyList")
    k_2<ApiResponse<List<AdminAttendanceItem>>> getAdminAttendanceList(@Body AdminAttendanceListRequest request);
    /**
     * The Boolean tells the caller whether data from other regions may be shown for the given
     * function type.
     */
    @m_2("/api/ActivityManage/Activity/ShowOtherRegionData")
    k_2<ApiResponse<Boolean>> showOtherRegionData(@Body AppFuncTypeRequest request);
    @m_2("/api/ActivityManage/Activity/GetRegionTree")
    k_2<ApiResponse<List<RegionTree>>> getRegionTree(@Body FuncTypeRequest request);
    /**
     * The server answers with an Integer rather than the applied record.
     */
    @m_2("/api/ActivityManage/ActivityApply/Submit")
    k_2<ApiResponse<Integer>> submitApply(@Body SubmitApplyRequest request);
    /**
     * Takes no request body.
     */
    @m_2("/api/DropDown/GetCurrentTerm")
    k_2<ApiResponse<CurrentTermBean>> getCurrentTerm();
    /**
     * Paging is wrapped around the filter through PageDataRequest, and the response comes back as
     * PageDataResponse.
     */
    @m_2("/api/ActivityManage/Activity/GetActivityList")
    k_2<ApiResponse<PageDataResponse<ActiveListItem>>> getActiveList(@Body PageDataRequest<ActiveListFilter> filter);
}
