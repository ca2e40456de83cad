package com.syneren.collection.lib.bean.page;

import i.i.c.y.c;

import java.util.List;

/**
 * 分页返回数据
 * 分页加载更多的服务器接口数据
 */
public class PageDataResponse<T> {
    /**
     * 当前页是第几页
     */
    @c("currentPage")
    public long currentPage;
    /**
     * 当前页的数据
     */
    @c("rows")
    public List<T> rows;
    /**
     * 总页数
     */
    @c("totalPages")
    public long totalPages;
    /**
     * 总共有多少条
     */
    @c("total")
    public long total;
}
