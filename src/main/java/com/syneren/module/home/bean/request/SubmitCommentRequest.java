/*
 * Request body for posting a comment on a duty entry, with its text, its direct parent ID and one
 * string for the set of parent IDs; the constructor sets all four.
 */
package com.syneren.module.home.bean.request;

public class SubmitCommentRequest {

    /**
     * 履职ID
     */
    public String performDutiesID;

    /**
     * 评论内容
     */
    public String content;

    /**
     * 父ID
     */
    public String parentID;

    /**
     * 父ID集合
     */
    public String parentIDs;

    public SubmitCommentRequest(String performDutiesID, String content, String parentID, String parentIDs) {
        this.performDutiesID = performDutiesID;
        this.content = content;
        this.parentID = parentID;
        this.parentIDs = parentIDs;
    }
}
