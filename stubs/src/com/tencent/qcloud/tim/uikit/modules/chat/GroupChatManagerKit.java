/* Stand-in for TUIKit 5.x as customised by the app (com.tencent.qcloud.tim.uikit), not served by any registry: only the members this app calls, working on the IM SDK stand-in and its in-process IM service (stub.im.ImService). */
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

import stub.im.ImService;

/** Group chats. */
public class GroupChatManagerKit extends ChatManagerKit {

    private static final GroupChatManagerKit sInstance = new GroupChatManagerKit();

    public static GroupChatManagerKit getInstance() {
        return sInstance;
    }

    /**
     * Creates the group, owned by the logged-in account, with the members of the info; the
     * callback gets the new group's id.
     */
    public static void createGroupChat(GroupInfo groupInfo, IUIKitCallBack callBack) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callBack.onError("GroupChatManagerKit", ImService.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<String> members = new ArrayList<>();
        if (groupInfo.getMemberDetails() != null) {
            for (GroupMemberInfo member : groupInfo.getMemberDetails()) {
                members.add(member.getAccount());
            }
        }
        // This stub calls back before returning; TUIKit's kit calls back once the server has made
        // the group.
        try {
            callBack.onSuccess(ImService.get().createGroup(user, groupInfo.getGroupType(), groupInfo.getGroupName(), members).id);
        } catch (ImService.ImError e) {
            callBack.onError("GroupChatManagerKit", e.code, e.getMessage());
        }
    }
}
