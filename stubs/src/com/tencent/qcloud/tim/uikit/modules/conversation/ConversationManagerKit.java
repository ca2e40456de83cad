/* Stand-in for TUIKit 5.x as customised by the app (com.tencent.qcloud.tim.uikit), not served by any registry: only the members this app calls. The IM servers are not available, so calls that need them report an error through their callback. */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class ConversationManagerKit {

    private static final ConversationManagerKit sInstance = new ConversationManagerKit();

    public static ConversationManagerKit getInstance() {
        return sInstance;
    }

    /** The conversation list comes from the IM servers: reports the error. On success data would be a ConversationProvider. */
    public void loadConversation(IUIKitCallBack callBack) {
        if (callBack != null) {
            callBack.onError("ConversationManagerKit", TUIKit.ERR_IM_NOT_AVAILABLE, TUIKit.IM_NOT_AVAILABLE);
        }
    }
}
