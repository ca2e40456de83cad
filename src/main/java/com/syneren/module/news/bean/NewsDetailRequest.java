/*
 * Request body carrying the news ID for the comment-permission query.
 */
package com.syneren.module.news.bean;

public class NewsDetailRequest {
    public String newsID;
}
