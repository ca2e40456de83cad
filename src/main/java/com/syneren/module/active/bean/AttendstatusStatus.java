/*
 * Declares the same five names and values as AttendanceStatus, so comparisons against either give
 * the same result.
 */
package com.syneren.module.active.bean;

public interface AttendstatusStatus {
    int ATTENDSTATUS_STATUS_UNKOWN = 0;
    int ATTENDSTATUS_STATUS_NOATTEND = 1;
    int ATTENDSTATUS_STATUS_SIGNED = 2;
    int ATTENDSTATUS_STATUS_LEAVE = 3;
    int ATTENDSTATUS_STATUS_RESIGNED = 4;
}
