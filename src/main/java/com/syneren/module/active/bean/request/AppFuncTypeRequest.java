/*
 * Carries one appFuncType int, given to the constructor.
 */
package com.syneren.module.active.bean.request;

public class AppFuncTypeRequest {
    public AppFuncTypeRequest(int type) {
        appFuncType = type;
    }

    public int appFuncType;
}
