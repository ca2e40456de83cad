/*
 * Int codes for attendance states, running from zero for unknown up to four.
 */
package com.syneren.module.active.bean;

public interface AttendanceStatus {
    int ATTENDSTATUS_STATUS_UNKOWN = 0;
    int ATTENDSTATUS_STATUS_NOATTEND = 1;
    int ATTENDSTATUS_STATUS_SIGNED = 2;
    int ATTENDSTATUS_STATUS_LEAVE = 3;
    int ATTENDSTATUS_STATUS_RESIGNED = 4;
}
