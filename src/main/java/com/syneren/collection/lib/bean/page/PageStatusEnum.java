/*
 * Paging load states; refresh and load-more each pair with a fail state.
 */
package com.syneren.collection.lib.bean.page;

/**
 * 分页加载状态
 */
public enum PageStatusEnum {
    REFRESH,
    REFRESH_FAIL,
    LOAD_MORE,
    LOAD_MORE_FAIL,
    LOAD_COMPLETE
}
