/* Stand-in for TUIKit 5.x as customised by the app (com.tencent.qcloud.tim.uikit), not served by any registry: only the members this app calls, working on the IM SDK stand-in and its in-process IM service (stub.im.ImService). */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

import stub.im.ImService;

public class ConversationManagerKit {

    private static final ConversationManagerKit sInstance = new ConversationManagerKit();

    public static ConversationManagerKit getInstance() {
        return sInstance;
    }

    /**
     * The logged-in account's conversations, the latest first, each titled with the group's name
     * or the peer's nick; on success data is a ConversationProvider.
     */
    public void loadConversation(IUIKitCallBack callBack) {
        // This stub answers before it returns, on the caller's thread; the kit answers only after
        // the SDK's asynchronous conversation query completes.
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callBack.onError("ConversationManagerKit", ImService.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        ConversationProvider provider = new ConversationProvider();
        ImService service = ImService.get();
        for (ImService.Conversation conversation : service.conversations(user)) {
            ConversationInfo info = new ConversationInfo();
            info.setId(conversation.peer);
            info.setGroup(conversation.group);
            String face = null;
            if (conversation.group) {
                try {
                    info.setTitle(service.group(conversation.peer).name);
                } catch (ImService.ImError e) {
                    info.setTitle(conversation.peer);
                }
            } else {
                info.setTitle(service.nick(conversation.peer));
                face = service.faceUrl(conversation.peer);
            }
            if (!TextUtils.isEmpty(face)) {
                List<Object> icons = new ArrayList<>();
                icons.add(face);
                info.setIconUrlList(icons);
            }
            info.setUnRead(conversation.unread);
            info.setLastMessage(MessageInfoUtil.createMessageInfo(conversation.last));
            provider.getDataSource().add(info);
        }
        callBack.onSuccess(provider);
    }
}
