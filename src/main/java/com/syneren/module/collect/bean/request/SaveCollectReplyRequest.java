/*
 * Body for saving replies: collectID names the feedback form, and reply holds one ReplyBean per
 * answered item, pairing its collectDetailID with the text. The fragment sends a list holding
 * exactly one bean.
 */
package com.syneren.module.collect.bean.request;

import java.util.List;

/**
 * 保存立法意见（法律法规）反馈
 */
public class SaveCollectReplyRequest {
//    collectID	:	反馈表ID
//    collectDetailID	:	反馈收集表ID
//    replyContent	:	填写反馈内容

    public String collectID;
    public List<ReplyBean> reply;


    public static class ReplyBean {

        public String collectDetailID;
        public String replyContent;

        public ReplyBean(String collectDetailID, String replyContent) {
            this.collectDetailID = collectDetailID;
            this.replyContent = replyContent;
        }
    }


    public SaveCollectReplyRequest(String collectID, List<ReplyBean> reply) {
        this.collectID = collectID;
        this.reply = reply;
    }
}
