/* Stand-in for TUIKit 5.x as customised by the app (com.tencent.qcloud.tim.uikit), not served by any registry: only the members this app calls. The IM servers are not available, so calls that need them report an error through their callback. */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

public class TUIKit {

    /** Error code reported when a call needs the IM servers. */
    public static final int ERR_IM_NOT_AVAILABLE = -1;
    public static final String IM_NOT_AVAILABLE = "IM not available";

    private static Context sAppContext;
    private static int sSdkAppId;
    private static TUIKitConfigs sConfigs;

    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        sAppContext = context.getApplicationContext();
        sSdkAppId = sdkAppID;
        sConfigs = configs;
    }

    /** Logging out needs the IM servers: reports the error; the caller tears the kit down either way. */
    public static void logout(IUIKitCallBack callback) {
        if (callback != null) {
            callback.onError("TUIKit", ERR_IM_NOT_AVAILABLE, IM_NOT_AVAILABLE);
        }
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
