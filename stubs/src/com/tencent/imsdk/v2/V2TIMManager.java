/* Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, whose calls need its native library and the IM servers): only the members this app and the TUIKit stand-in call, on the in-process IM service stub.im.ImService. */
package com.tencent.imsdk.v2;

import stub.im.ImService;

/** The SDK's entry: who is logged in on this device, and the group manager. */
public class V2TIMManager {

    private static final V2TIMManager sInstance = new V2TIMManager();

    private String loginUser;

    public static V2TIMManager getInstance() {
        return sInstance;
    }

    public static V2TIMGroupManager getGroupManager() {
        return V2TIMGroupManager.getInstance();
    }

    /** Logs the account in; the service knows the accounts the backend imported. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        // This stub answers at once, before login returns; the SDK calls back only after the
        // server replies.
        if (userSig == null || userSig.isEmpty()) {
            callback.onError(ImService.ERR_INVALID_PARAMETERS, "userSig is empty");
            return;
        }
        if (!ImService.get().hasAccount(userID)) {
            callback.onError(ImService.ERR_ACCOUNT_NOT_FOUND, "account not found: " + userID);
            return;
        }
        loginUser = userID;
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        callback.onSuccess();
    }

    /** The account logged in, or null. */
    public String getLoginUser() {
        return loginUser;
    }
}
