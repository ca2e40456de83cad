/*
 * Request for the top notices, where num sets how many are returned.
 */
package com.syneren.module.notice.bean.request;

public class NoticeTopRequest {
    /** 返回条数 */
    public int num;

    public NoticeTopRequest(int num) {
        this.num = num;
    }
}
