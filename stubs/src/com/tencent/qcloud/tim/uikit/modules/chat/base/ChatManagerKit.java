/* Stand-in for TUIKit 5.x as customised by the app (com.tencent.qcloud.tim.uikit), not served by any registry: only the members this app calls. The IM servers are not available, so calls that need them report an error through their callback. */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** Sends messages into the current chat. */
public abstract class ChatManagerKit {

    private ChatInfo mCurrentChatInfo;
    private MessageSendSuccessListener mMessageSendSuccessListener;

    public void setCurrentChatInfo(ChatInfo chatInfo) {
        mCurrentChatInfo = chatInfo;
    }

    public ChatInfo getCurrentChatInfo() {
        return mCurrentChatInfo;
    }

    public void setMessageSendSuccessListener(MessageSendSuccessListener listener) {
        mMessageSendSuccessListener = listener;
    }

    /** Sending needs the IM servers: the callback gets the error (the success listener is not told). */
    public void sendMessage(MessageInfo message, boolean retry, IUIKitCallBack callBack) {
        if (callBack == null) {
            return;
        }
        if (mCurrentChatInfo == null || message == null) {
            callBack.onError(getClass().getSimpleName(), TUIKit.ERR_IM_NOT_AVAILABLE, "no chat or message");
            return;
        }
        callBack.onError(getClass().getSimpleName(), TUIKit.ERR_IM_NOT_AVAILABLE, TUIKit.IM_NOT_AVAILABLE);
    }

    /** Leaves the current chat. */
    public void destroyChat() {
        mCurrentChatInfo = null;
    }

    public interface MessageSendSuccessListener {
        void onMessageSendSuccess(String msgId);
    }
}
