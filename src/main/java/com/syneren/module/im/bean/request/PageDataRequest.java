package com.syneren.module.im.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Paged request of the IM module: offset and limit of the page plus the query data. The IM
 * provider writes it as one flat JSON object.
 */
public class PageDataRequest<T> {
    /**
     * These annotations fix the JSON keys, so renaming a field keeps its key.
     */
    @SerializedName("offset")
    public int offset;
    @SerializedName("limit")
    public int limit;
    @SerializedName("data")
    public T data;
}
