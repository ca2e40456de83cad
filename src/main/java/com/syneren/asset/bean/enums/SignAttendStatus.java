/*
 * Attendance states for a sign-in record, with 0 kept for unknown.
 */
package com.syneren.asset.bean.enums;

public interface SignAttendStatus {

    int SignAttendStatus_Unknown=0;
    int SignAttendStatus_UnSign=1;
    int SignAttendStatus_Sign=2;
    int SignAttendStatus_Leave=3;
    int SignAttendStatus_Fraud=4;
}
