/* Stand-in for TUIKit 5.x as customised by the app (com.tencent.qcloud.tim.uikit), not served by any registry: only the members this app calls, working on the IM SDK stand-in and its in-process IM service (stub.im.ImService). */
package com.tencent.qcloud.tim.uikit.modules.message;

/** Payload of a share card (custom message type 2). */
public class ShareMessage {

    private String imageUrl;
    private String title;
    private String url;
    private String content;

    public ShareMessage() {
    }

    public ShareMessage(String imageUrl, String title, String url, String content) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.url = url;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }
}
