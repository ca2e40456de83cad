/*
 * Fields of one push message: the title and message text, numeric message and business types, a
 * business id, an image url, appCorner and the isSlient flag. Only appCorner, message, msgType and
 * title have accessors; the other fields are read and set directly.
 */
package com.syneren.asset.bean;

public class PushMessageBean {
    public int appCorner;
    public String bizID;
    public int bizType;
    public String imgUrl;
    public int msgType;
    public String message;
    public String title;
    public boolean isSlient;

    public int getAppCorner() {
        return appCorner;
    }

    public String getMessage() {
        return message;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getTitle() {
        return title;
    }

    public void setAppCorner(int appCorner) {
        this.appCorner = appCorner;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
