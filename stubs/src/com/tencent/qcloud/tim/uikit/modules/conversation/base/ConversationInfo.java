/* Stand-in for TUIKit 5.x as customised by the app (com.tencent.qcloud.tim.uikit), not served by any registry: only the members this app calls. The IM servers are not available, so calls that need them report an error through their callback. */
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import java.util.List;

/** One entry of the recent-conversation list. */
public class ConversationInfo {

    private String id;
    private String title;
    private boolean group;
    private List<Object> iconUrlList;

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
}
