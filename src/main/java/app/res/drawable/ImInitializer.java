package app.res.drawable;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import app.platform.module.im.chat.ChatConfigBuilder;
import app.platform.module.im.support.util.CommonInit;
import app.util.common.Logger;

public class ImInitializer {

    public static void init(Context context) {
        // Common IM setup runs before TUIKit.init, which receives the context, the numeric app id
        // and the built chat configuration.
        CommonInit.init(context);
        TUIKit.init(context, 0 /* IM SDK app id placeholder */, new ChatConfigBuilder().build());
    }

    public static void logout() {
        // unInit runs on both logout success and failure, so the kit is torn down either way; a
        // failure is logged with its code first.
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                Logger.logInfo("logout fail: " + errCode + "=" + errMsg);
                TUIKit.unInit();
            }
            @Override
            public void onSuccess(Object data) {
                TUIKit.unInit();
            }
        });
    }

}
