/*
 * One comment row: author name, avatar, comment text and display time, plus the user and owner IDs
 * that the list passes on when the avatar is tapped.
 */
package com.syneren.module.news.bean;

public class NewsCommentItem {
    public String id;

    public String createTime;
    public String userID;
    public String newsID;
    public String commentContent;
    public String ownerID;
    public String workPlace;
    public int ownerType;
    public String ownerName;
    public String compressHeaderImg;
    public String displayTime;
}
