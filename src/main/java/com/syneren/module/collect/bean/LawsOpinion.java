/*
 * One opinion item: server fields, plus localContent for the unsaved draft and isEditing for
 * whether the row is open for input.
 */
package com.syneren.module.collect.bean;

import java.io.Serializable;

public class LawsOpinion implements Serializable {
    public String collectDetailID; // 反馈表ID
    public String content;//意见内容
    public int sortIndex; // 排序码
    public String replyContent;
    public int collectStatus;//收集状态
    public int collectAuth;//填写权限

    public String localContent;
    public boolean isEditing;
}
