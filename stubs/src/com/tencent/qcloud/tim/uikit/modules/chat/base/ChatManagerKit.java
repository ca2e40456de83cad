/* Stand-in for TUIKit 5.x as customised by the app (com.tencent.qcloud.tim.uikit), not served by any registry: only the members this app calls, working on the IM SDK stand-in and its in-process IM service (stub.im.ImService). */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import stub.im.ImService;

/** Sends messages into the current chat (type 2 a group, else one-to-one). */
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

    /**
     * Sends from the logged-in account; on success the callback gets the message and the success
     * listener its id. retry is for a message that failed before: sent the same way.
     */
    public void sendMessage(MessageInfo message, boolean retry, IUIKitCallBack callBack) {
        String user = V2TIMManager.getInstance().getLoginUser();
        String module = getClass().getSimpleName();
        if (user == null) {
            callBack.onError(module, ImService.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (mCurrentChatInfo == null || message == null) {
            callBack.onError(module, ImService.ERR_INVALID_PARAMETERS, "no chat or message");
            return;
        }
        // This stub finishes the send before returning; the SDK reports the result only after the
        // server answers.
        try {
            ImService.get().send(user, mCurrentChatInfo.getId(), mCurrentChatInfo.getType() == 2, message.getTimMessage());
        } catch (ImService.ImError e) {
            callBack.onError(module, e.code, e.getMessage());
            return;
        }
        message.setSelf(true);
        callBack.onSuccess(message);
        if (mMessageSendSuccessListener != null) {
            mMessageSendSuccessListener.onMessageSendSuccess(message.getTimMessage().getMsgID());
        }
    }

    /** Leaves the current chat. */
    public void destroyChat() {
        mCurrentChatInfo = null;
        mMessageSendSuccessListener = null;
    }

    public interface MessageSendSuccessListener {
        void onMessageSendSuccess(String msgId);
    }
}
