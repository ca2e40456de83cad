/*
 * Accumulates the items of a paged list with the last load status and the server total.
 */
package com.syneren.collection.lib.bean.page;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表数据
 * 用于列表分页加载更多的参数
 * 用于列表数据的展示
 */
public class PageData<T> {
    /**
     * 列表数据
     */
    public List<T> data = new ArrayList<>();
    /**
     * 当前加载的状态
     */
    public PageStatusEnum status;
    /**
     * 总数
     */
    public long total;

    /**
     * 判断是否加载完成
     */
    public boolean isComplete() {
        // With total 0 this is true even when the list is empty.
        return data.size() >= total;
    }
}
