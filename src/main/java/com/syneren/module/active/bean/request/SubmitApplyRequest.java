/*
 * Carries an apply status and remark for one activity; the constructor stores the remark argument
 * in the desc field.
 */
package com.syneren.module.active.bean.request;

public class SubmitApplyRequest {
    public SubmitApplyRequest(String activeD, int appStatus, String remark) {
        activityID = activeD;
        applyStatus = appStatus;
        desc = remark;
    }

    public String activityID;
    public int applyStatus;
    public String desc;
}
