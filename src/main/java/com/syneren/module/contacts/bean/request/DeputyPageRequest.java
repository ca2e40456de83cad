/*
 * Request for deputies filtered by category ID, category type, app function type and keyword. The
 * constructor assigns all four public fields directly, with no check on null strings or on the
 * integer ranges.
 */
package com.syneren.module.contacts.bean.request;

public class DeputyPageRequest {
    public String categoryID;
    public int categoryType;
    public int appFuncType;
    public String keyword;

    public DeputyPageRequest(String categoryID, int categoryType, int appFuncType, String keyword) {
        this.categoryID = categoryID;
        this.categoryType = categoryType;
        this.appFuncType = appFuncType;
        this.keyword = keyword;
    }
}
