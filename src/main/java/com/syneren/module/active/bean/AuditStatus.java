/*
 * Int codes for a record's review state: unchecked, passed or not passed.
 */
package com.syneren.module.active.bean;

public interface AuditStatus {
    int ACTIVE_RECORD_STATUS_UN_CHECK = 0;
    int ACTIVE_RECORD_STATUS_PASS = 1;
    int ACTIVE_RECORD_STATUS_NOT_PASS = 2;
}
