/*
 * Declares the Retrofit service for the activity module. Each method maps to one POST endpoint
 * and, where it has a parameter, sends that bean as the JSON body through @Body. Each method
 * yields an RxJava Observable of the server's ApiResponse envelope. Two list calls wrap a filter
 * in PageDataRequest and get back a PageDataResponse page. The other calls return a single bean, a
 * list, a Boolean, an Integer, or Void for actions that carry no data.
 */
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

import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Body;

/**
 * 活动接口
 */
public interface ActiveApi {
    /**
     * Each method is a call that returns an ApiResponse wrapped in Observable. POST carries the endpoint
     * path.
     */
    @POST("/api/ActivityManage/Activity/ActivityConfig")
    Observable<ApiResponse<ActiveConfig>> getActiveConfig();

    /**
     * Sends the same filter bean type that getActiveList wraps in its page request, but unpaged,
     * and gets a plain list of menu items back.
     */
    @POST("/api/ActivityManage/ActivityAttendance/GetActiveRoleMenu")
    Observable<ApiResponse<List<ActiveMenuItem>>> getActiveRoleMenu(
            @Body ActiveListFilter filter);

    /**
     * Sits under the ResumptionManage path rather than ActivityManage, yet returns pages of the
     * same ActiveListItem type as getActiveList.
     */
    @POST("/api/ResumptionManage/Resumption/GetActivityDetail")
    Observable<ApiResponse<PageDataResponse<ActiveListItem>>> getResumptionList(
            @Body PageDataRequest<ActiveResumptionListRequest> filter);



    /**
     * Body and result share the ActiveDetail type, so the saved activity comes back as the same
     * bean the detail call returns.
     */
    @POST("/api/ActivityManage/Activity/Save")
    Observable<ApiResponse<ActiveDetail>> saveActive(@Body ActiveDetail request);

    @POST("/api/ActivityManage/Activity/GetActivityDetail")
    Observable<ApiResponse<ActiveDetail>> getActiveDetail(@Body ActiveDetailRequest request);

    /**
     * With a Void payload, success can be read only from the ApiResponse envelope.
     */
    @POST("/api/ActivityManage/Activity/Delete")
    Observable<ApiResponse<Void>> deleteActive(@Body ActiveIDRequest request);

    /**
     * Returns text/value pairs, the same bean used for other drop-down style choices.
     */
    @POST("/api/ActivityManage/Activity/ActivityUnitType")
    Observable<ApiResponse<List<TextValueBean>>> getActiveUnitTypes(@Body ActiveUnitTypeRequest request);
    /**
     * Another Void action; only the ApiResponse envelope reports the outcome.
     */
    @POST("/api/ActivityManage/Activity/SetActivityReview")
    Observable<ApiResponse<Void>> setActivityReview(@Body ActivityReviewRequest request);
    /**
     * A Void action on the attendance path, checked through the envelope alone.
     */
    @POST("/api/ActivityManage/ActivityAttendance/AddAttendStatus")
    Observable<ApiResponse<Void>> addAttendStatus(@Body AddAttendStatusRequest request);
    @POST("/api/ActivityManage/ActivityAttendance/GetActivityDeputyList")
    Observable<ApiResponse<List<AdminAttendanceItem>>> getAdminAttendanceList(@Body AdminAttendanceListRequest request);
    /**
     * Yields a Boolean, unlike getRegionTree next to it, which takes the FuncTypeRequest bean
     * instead of AppFuncTypeRequest.
     */
    @POST("/api/ActivityManage/Activity/ShowOtherRegionData")
    Observable<ApiResponse<Boolean>> showOtherRegionData(@Body AppFuncTypeRequest request);
    @POST("/api/ActivityManage/Activity/GetRegionTree")
    Observable<ApiResponse<List<RegionTree>>> getRegionTree(@Body FuncTypeRequest request);
    /**
     * The result is an Integer rather than Void, so callers get a number back from the submit.
     */
    @POST("/api/ActivityManage/ActivityApply/Submit")
    Observable<ApiResponse<Integer>> submitApply(@Body SubmitApplyRequest request);
    /**
     * Takes no body, like getActiveConfig, so the POST is sent without a request bean.
     */
    @POST("/api/DropDown/GetCurrentTerm")
    Observable<ApiResponse<CurrentTermBean>> getCurrentTerm();
    /**
     * Paged call: the filter is wrapped in PageDataRequest and one PageDataResponse page of
     * ActiveListItem is returned.
     */
    @POST("/api/ActivityManage/Activity/GetActivityList")
    Observable<ApiResponse<PageDataResponse<ActiveListItem>>> getActiveList(@Body PageDataRequest<ActiveListFilter> filter);
}
