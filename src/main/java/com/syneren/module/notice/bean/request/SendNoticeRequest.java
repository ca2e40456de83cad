package com.syneren.module.notice.bean.request;

import com.syneren.module.notice.bean.NoticeParamBean;

import java.util.List;

/**
 * @description: 发送通知
 */
public class SendNoticeRequest {
    /** 通知模板id */
    public String noticeTemplateID;
    /** 通知类型ID */
    public String noticeCategoryID;
    /** 发送方式 */
    public int sendTimeType;
    /** 通知的客户id列表 */
    public String noticeOwnerIDString;
    /** 通知渠道 */
    public int noticeChannelType;
    /** 通知参数 */
    public List<NoticeParamBean> noticeParam;

    /** 通知内容（包含参数） */
    public String noticeContent;
}
