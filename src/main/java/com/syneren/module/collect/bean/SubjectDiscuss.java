package com.syneren.module.collect.bean;

import com.syneren.asset.bean.liveness.LivenessAM;

import java.io.Serializable;
import java.util.List;

/**
 * 反馈详情
 */
public class SubjectDiscuss implements Serializable {


    /**
     * content	:	回复内容
     * title	:	标题
     * id	:	主题反馈ID
     * collectStatus	:	收集状态
     * collectAuth	:	填写权限  100:可填写 200:可查看 0:不可查看
     * replyList	:	回复意见的集合
     */

    public String content;
    public String title;
    public String id;
    public int collectStatus;
    /**
     * Uses the JoinConst values: 100 may fill in, 200 may only view, 0 may not view.
     */
    public int collectAuth;
    /**
     * headImg	:	头像地址
     * replyID	:	回复ID
     * replyContent	:	回复内容
     * submitTime	:	提交时间
     * deputyName	:	提交人姓名
     * isSelf	:	是否是自己提交的 true提交的 false其他人提交的
     */

    public List<SubjectDiscussItem> replyList;
    public String collectDetailID;

    /**
     * One reply in replyList; isSelf separates the user's own replies from others'.
     */
    public static class SubjectDiscussItem {

        public String headImg;
        public String replyID;
        public String replyContent;
        public String submitTime;
        public String deputyName;
        public boolean isSelf;

        /**
         * Extra avatar or status data attached to the replier, taken as it comes.
         */
        public LivenessAM livenessAM;
    }
}
