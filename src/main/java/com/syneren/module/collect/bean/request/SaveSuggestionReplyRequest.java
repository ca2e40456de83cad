/*
 * Body that submits a list of Opinion objects as reply; the nested ReplyBean pairs an id with
 * content, but reply is typed on Opinion.
 */
package com.syneren.module.collect.bean.request;

import com.syneren.module.collect.bean.Opinion;

import java.util.List;

/**
 * 保存意见反馈的提交
 */
public class SaveSuggestionReplyRequest {

    public List<Opinion> reply;

    public SaveSuggestionReplyRequest(List<Opinion> reply) {
        this.reply = reply;
    }


    public static class ReplyBean {

        public String id;
        public String content;

        public ReplyBean(String id, String content) {
            this.id = id;
            this.content = content;
        }
    }
}
