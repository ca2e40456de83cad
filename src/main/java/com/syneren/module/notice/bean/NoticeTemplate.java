/*
 * Describes a notice template: its category, title, body text and the parameters used with it.
 */
package com.syneren.module.notice.bean;

import java.util.List;

/**
 * @description: 通知模板
 */
public class NoticeTemplate {
    public String id;

    /** 通知类型名 */
    public String noticeCategoryName;

    /** 通知类型id */
    public String noticeCategoryID;

    /** 模板名称 */
    public String noticeTemplateTitle;

    /** 模板内容 */
    public String noticeTemplateContent;

    /** 模板参数 */
    public List<NoticeParamBean> paramList;
}
