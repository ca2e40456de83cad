/*
 * Applies one attendance status and remark to a list of activity deputy ids in a single request.
 */
package com.syneren.module.active.bean.request;

import java.util.List;

public class AddAttendStatusRequest {
    public AddAttendStatusRequest(int status, String remark, List<String> activityDeputyIDList) {
        this.attendStatus = status;
        this.remark = remark;
        // The list is stored by reference, so later changes by the caller show in this request.
        this.activityDeputyIDList = activityDeputyIDList;
    }

    public int attendStatus;
    public String remark;
    public List<String> activityDeputyIDList;
}
