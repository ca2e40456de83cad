/* Stand-in for TUIKit 5.x as customised by the app (com.tencent.qcloud.tim.uikit), not served by any registry: only the members this app calls, working on the IM SDK stand-in and its in-process IM service (stub.im.ImService). */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/** Holds the loaded conversations. */
public class ConversationProvider {

    private final List<ConversationInfo> mDataSource = new ArrayList<>();

    public List<ConversationInfo> getDataSource() {
        return mDataSource;
    }
}
