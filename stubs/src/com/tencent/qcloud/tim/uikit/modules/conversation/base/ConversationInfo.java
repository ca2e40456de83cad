/* Stand-in for TUIKit 5.x as customised by the app (com.tencent.qcloud.tim.uikit), not served by any registry: only the members this app calls, working on the IM SDK stand-in and its in-process IM service (stub.im.ImService). */
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

/** One entry of the recent-conversation list. */
public class ConversationInfo {

    private String id;
    private String title;
    private boolean group;
    private List<Object> iconUrlList;
    private int unRead;
    private MessageInfo lastMessage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    /** Icons: image URLs (String) or drawable resource ids (Integer). */
    public List<Object> getIconUrlList() {
        return iconUrlList;
    }

    public void setIconUrlList(List<Object> iconUrlList) {
        this.iconUrlList = iconUrlList;
    }

    /** How many of its messages the account has not read. */
    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }
}
