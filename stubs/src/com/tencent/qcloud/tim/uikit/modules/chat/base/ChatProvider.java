/* Stand-in for TUIKit 5.x as customised by the app (com.tencent.qcloud.tim.uikit), not served by any registry: only the members this app calls. The IM servers are not available, so calls that need them report an error through their callback. */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

public class ChatProvider {

    /** Told when the other side is typing. */
    public interface TypingListener {
        void onTyping();
    }
}
