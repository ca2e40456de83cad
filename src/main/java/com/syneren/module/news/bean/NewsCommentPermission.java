/*
 * Comment flags for a news item; the detail screen reads isCanAdd to decide whether to show its
 * comment bar.
 */
package com.syneren.module.news.bean;

public class NewsCommentPermission {
    public boolean isNeedDiscuss;
    public boolean isCanAdd;
}
