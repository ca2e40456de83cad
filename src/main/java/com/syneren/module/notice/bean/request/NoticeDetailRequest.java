package com.syneren.module.notice.bean.request;

/**
 * @description:  通知详情
 */
@SuppressWarnings("ALL")
public class NoticeDetailRequest {
    /**
     * 通知id
     */
    public String id;
}
