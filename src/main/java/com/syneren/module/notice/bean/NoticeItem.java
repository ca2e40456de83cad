/*
 * A notice with its id, send time, text and read flag.
 */
package com.syneren.module.notice.bean;

public class NoticeItem {

    public String id;

    /** 实际发送时间 */
    public String actualSendTime;

    /** 内容 */
    public String noticeContent;

    public boolean isRead;

    /**
     * Sets the flag on this same object and returns it, so calls can be chained.
     */
    public NoticeItem changToRead() {
        isRead = true;
        return this;
    }
}
