/* Stand-in for TUIKit 5.x as customised by the app (com.tencent.qcloud.tim.uikit), not served by any registry: only the members this app calls. The IM servers are not available, so calls that need them report an error through their callback. */
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

/** Group chats. */
public class GroupChatManagerKit extends ChatManagerKit {

    private static final GroupChatManagerKit sInstance = new GroupChatManagerKit();

    public static GroupChatManagerKit getInstance() {
        return sInstance;
    }

    /** Creating a group needs the IM servers: reports the error. */
    public static void createGroupChat(GroupInfo groupInfo, IUIKitCallBack callBack) {
        if (callBack != null) {
            callBack.onError("GroupChatManagerKit", TUIKit.ERR_IM_NOT_AVAILABLE, TUIKit.IM_NOT_AVAILABLE);
        }
    }
}
