/*
 * Work note as loaded and saved: id, summary text and image attachments.
 */
package com.syneren.module.notes.bean;

import com.syneren.asset.bean.ImageBean;

import java.util.List;

public class WorkNotesDetail {

    // 唯一标识
    public String id;
    // 描述
    public String summary;
    // 图片
    public List<ImageBean> attachmentList;
}
