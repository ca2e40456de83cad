/*
 * Request body naming the news item whose comments are listed.
 */
package com.syneren.module.news.bean;

public class NewsCommentListRequest {

    public NewsCommentListRequest(String newsID) {
        this.newsID = newsID;
    }

    public String newsID;
}
