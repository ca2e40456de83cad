/*
 * Gson-serialized paging query: offset and limit select the window, data carries the filter, and
 * sort and order are sent as given.
 */
package com.syneren.collection.lib.bean.page;

import com.google.gson.annotations.SerializedName;

/**
 * 分页请求数据
 * 用于列表分页加载更多的参数以及查询的数据
 */
public class PageDataRequest<T> {

    /**
     * The limit field does not default to this and stays 0 until set.
     */
    public static final int LIMIT = 10;
    /**
     * 偏移量
     */
    @SerializedName("offset")
    public int offset;
    /**
     * 每页数据量
     */
    @SerializedName("limit")
    public int limit;
    /**
     * 参数
     */
    @SerializedName("data")
    public T data;
    /**
     * 排序
     */
    @SerializedName("sort")
    public String sort;

    /**
     * 排序
     */
    @SerializedName("order")
    public String order;
}
