/* Stand-in for TUIKit 5.x as customised by the app (com.tencent.qcloud.tim.uikit), not served by any registry: only the members this app calls, working on the IM SDK stand-in and its in-process IM service (stub.im.ImService). */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import stub.im.ImService;

public class TUIKit {

    private static Context sAppContext;
    private static int sSdkAppId;
    private static TUIKitConfigs sConfigs;

    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        sAppContext = context.getApplicationContext();
        // sdkAppID is only kept here; TUIKit's init starts the IM SDK with it.
        sSdkAppId = sdkAppID;
        sConfigs = configs;
    }

    /** Logs the account in with the signature the backend issued; needs init first. */
    public static void login(String userid, String usersig, final IUIKitCallBack callback) {
        if (sAppContext == null) {
            callback.onError("TUIKit", ImService.ERR_SDK_NOT_LOGGED_IN, "TUIKit is not initialized");
            return;
        }
        V2TIMManager.getInstance().login(userid, usersig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                callback.onError("TUIKit", code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }
        });
    }

    public static void logout(final IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                callback.onError("TUIKit", code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }
        });
    }

    public static void unInit() {
        sAppContext = null;
        sSdkAppId = 0;
        sConfigs = null;
    }

    public static Context getAppContext() {
        return sAppContext;
    }
}
