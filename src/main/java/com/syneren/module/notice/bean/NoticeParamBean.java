package com.syneren.module.notice.bean;

/**
 * @description: notice参数bean
 */
public class NoticeParamBean {
    /** 候选参数 */
    public String value;
    /** 参数key */
    public String name;
    /** 字段描述 */
    public String hint;
    /** 参数类型 */
    public String type;
}
