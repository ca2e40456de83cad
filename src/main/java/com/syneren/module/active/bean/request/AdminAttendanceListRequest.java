/*
 * Carries an activity id, attendance status and keyword for an admin attendance list query; the
 * constructor maps id, status and key onto these fields.
 */
package com.syneren.module.active.bean.request;

public class AdminAttendanceListRequest {

    public AdminAttendanceListRequest(String id, int status, String key) {
        this.activityID = id;
        this.attendStatus = status;
        this.keyword = key;
    }

    public String activityID;
    public int attendStatus;
    public String keyword;
}
