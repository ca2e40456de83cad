/* Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, whose calls need its native library and the IM servers): only the members this app and the TUIKit stand-in call, on the in-process IM service stub.im.ImService. */
package com.tencent.imsdk.v2;

/**
 * A message: its element (text, custom data or an image's path) and, once sent, its id, sender,
 * time and receiver (a peer account or a group). The setters are the service's and the kit's.
 */
public class V2TIMMessage {

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;

    private int elemType = V2TIM_ELEM_TYPE_NONE;
    private String text;
    private V2TIMCustomElem customElem;
    private String imagePath;
    private String msgID;
    private String sender;
    private String nickName;
    private String userID;
    private String groupID;
    private long timestamp;

    public int getElemType() {
        return elemType;
    }

    public void setElemType(int elemType) {
        this.elemType = elemType;
    }

    /** The text of a text message. */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public void setCustomElem(V2TIMCustomElem customElem) {
        this.customElem = customElem;
    }

    /** Where an image message's picture is (a file or web address). */
    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getMsgID() {
        return msgID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /** The peer of a one-to-one message. */
    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    /** Seconds. */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
