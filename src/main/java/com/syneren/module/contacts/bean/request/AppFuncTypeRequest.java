/*
 * Request body carrying a single integer app function type, stored once by the constructor.
 */
package com.syneren.module.contacts.bean.request;

public class AppFuncTypeRequest {
   int appFuncType;

    public AppFuncTypeRequest(int appFuncType) {
        this.appFuncType = appFuncType;
    }
}
