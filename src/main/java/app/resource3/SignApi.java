/*
 * Declares three POST calls as a Retrofit service: a paged list whose filter is wrapped in
 * PageDataRequest, a detail lookup, and a sign action. Each call sends its argument as the request
 * body through the Retrofit instance's converter and emits one ApiResponse through an RxJava
 * Observable.
 */
package app.resource3;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.module.sign.bean.SignDetail;
import com.syneren.module.sign.bean.SignDetailRequest;
import com.syneren.module.sign.bean.SignListItem;
import com.syneren.module.sign.bean.SignListRequest;
import com.syneren.module.sign.bean.SignRecordItem;
import com.syneren.module.sign.bean.SignRecordRequest;

import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;

/**
 * Retrofit generates the implementation. Because each path starts with '/', it replaces any path
 * part of the base URL instead of being appended to it. Observable return types need an RxJava
 * call adapter registered on the Retrofit instance.
 */
public interface SignApi {

    /**
     * 考勤活动列表
     */
    @POST("/api/ActivityManage/ActivityAttendance/GetActivityAttendanceList")
    Observable<ApiResponse<PageDataResponse<SignListItem>>> getAttendanceList(@retrofit2.http.Body PageDataRequest<SignListRequest> request);

    /**
     * 考勤详情
     */
    @POST("/api/ActivityManage/ActivityAttendance/GetAttendenceInfo")
    Observable<ApiResponse<SignDetail>> getAttendanceDetail(@retrofit2.http.Body SignDetailRequest request);

    /**
     * 考勤签到
     */
    @POST("/api/ActivityManage/ActivityAttendance/AttendenceSign")
    Observable<ApiResponse<SignRecordItem>> attendSign(@retrofit2.http.Body SignRecordRequest checkRequest);
}
