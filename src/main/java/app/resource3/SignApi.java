package app.resource3;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.module.sign.bean.SignDetail;
import com.syneren.module.sign.bean.SignDetailRequest;
import com.syneren.module.sign.bean.SignListItem;
import com.syneren.module.sign.bean.SignListRequest;
import com.syneren.module.sign.bean.SignRecordItem;
import com.syneren.module.sign.bean.SignRecordRequest;

import api.client.network.response.ApiResponse;

import j.a.k_2;

import app.annotations.m_2;

public interface SignApi {

    /**
     * 考勤活动列表
     */
    @m_2("/api/ActivityManage/ActivityAttendance/GetActivityAttendanceList")
    k_2<ApiResponse<PageDataResponse<SignListItem>>> getAttendanceList(@p.z.a PageDataRequest<SignListRequest> request);

    /**
     * 考勤详情
     */
    @m_2("/api/ActivityManage/ActivityAttendance/GetAttendenceInfo")
    k_2<ApiResponse<SignDetail>> getAttendanceDetail(@p.z.a SignDetailRequest request);

    /**
     * 考勤签到
     */
    @m_2("/api/ActivityManage/ActivityAttendance/AttendenceSign")
    k_2<ApiResponse<SignRecordItem>> attendSign(@p.z.a SignRecordRequest checkRequest);
}
