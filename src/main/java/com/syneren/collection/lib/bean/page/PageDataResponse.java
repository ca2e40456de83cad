package com.syneren.collection.lib.bean.page;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 分页返回数据
 * 分页加载更多的服务器接口数据
 */
public class PageDataResponse<T> {
    /**
     * 当前页是第几页
     */
    @SerializedName("currentPage")
    public long currentPage;
    /**
     * 当前页的数据
     */
    @SerializedName("rows")
    public List<T> rows;
    /**
     * 总页数
     */
    @SerializedName("totalPages")
    public long totalPages;
    /**
     * 总共有多少条
     */
    @SerializedName("total")
    public long total;
}
