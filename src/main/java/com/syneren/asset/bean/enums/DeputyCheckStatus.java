/*
 * Review status codes for deputy info, from UN_SUBMIT (0) to UN_PASS (4).
 */
package com.syneren.asset.bean.enums;

public interface DeputyCheckStatus {
    int UN_SUBMIT=0;
    int CHECKING=1;
    int UNDO =2;
    int PASS=3;
    int UN_PASS=4;
}
