/* Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, whose calls need its native library and the IM servers): only the members this app and the TUIKit stand-in call, on the in-process IM service stub.im.ImService. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

import stub.im.ImService;

public class V2TIMGroupManager {

    private static final V2TIMGroupManager sInstance = new V2TIMGroupManager();

    static V2TIMGroupManager getInstance() {
        return sInstance;
    }

    /** The groups the logged-in account is a member of. */
    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        // The callback runs before this returns here; the SDK answers after a server round trip.
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callback.onError(ImService.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMGroupInfo> groups = new ArrayList<>();
        for (ImService.Group group : ImService.get().joinedGroups(user)) {
            groups.add(new V2TIMGroupInfo(group));
        }
        callback.onSuccess(groups);
    }
}
