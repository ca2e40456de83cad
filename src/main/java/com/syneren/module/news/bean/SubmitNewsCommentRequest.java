/*
 * Request body for posting a comment: the news ID and the comment text, both set through the
 * constructor.
 */
package com.syneren.module.news.bean;

public class SubmitNewsCommentRequest {

    public SubmitNewsCommentRequest(String newsID, String discussContent) {
        this.newsID = newsID;
        this.discussContent = discussContent;
    }

    public String discussContent;
    public String newsID;
}
