/*
 * Request combining an app function type with a search keyword. The constructor copies both values
 * as given, including a null keyword.
 */
package com.syneren.module.contacts.bean.request;

public class DeputyByRegionListRequest {
   public int appFuncType;
    public String keyword;

    public DeputyByRegionListRequest(int appFuncType, String keyword) {
        this.appFuncType = appFuncType;
        this.keyword = keyword;
    }
}
