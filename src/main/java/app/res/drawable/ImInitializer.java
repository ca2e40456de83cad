/*
 * Starts the IM layer, signs the current user into it, and tears it down again. init runs the
 * shared module setup, initializes TUIKit with the chat configuration, then asks the backend for
 * the user's IM identity; TUIKit.login is called only once that reply arrives. logout ends the
 * session and uninitializes TUIKit in both of its outcomes, so init has to run again before IM can
 * be used.
 */
package app.res.drawable;

import android.content.Context;

import com.syneren.module.im.bean.IMUserInfoBean;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.platform.module.im.chat.ChatConfigBuilder;
import app.platform.module.im.support.util.CommonInit;
import app.util.common.Logger;
import app.util.request.RequestHelper;

public class ImInitializer {

    public static void init(Context context) {
        CommonInit.init(context);
        TUIKit.init(context, 0 /* IM SDK app id placeholder */, new ChatConfigBuilder().build());
        // login runs last so that TUIKit is already initialized when the asynchronous sign reply
        // triggers TUIKit.login.
        login();
    }

    /**
     * Logs the user into IM with the account and signature the backend gives the logged-in user;
     * a user without an IM account, or a failure, leaves IM logged out (logged only).
     */
    private static void login() {
        RequestHelper.subscribe(ApiProvider.createService(ImApi.class).getSign(), new SimpleCallback<IMUserInfoBean>() {
            @Override
            public void onSuccess(IMUserInfoBean info, String msg) {
                // The backend reply supplies both the IM user id and its signature. If this second
                // step fails, the error code and message are only logged and nothing retries.
                TUIKit.login(info.getId(), info.getUserSig(), new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        Logger.logInfo("im login fail: " + errCode + "=" + errMsg);
                    }
                });
            }

            @Override
            public void onError(ApiException e) {
                Logger.logInfo("im sign fail: " + e);
            }
        });
    }

    public static void logout() {
        // unInit is called in both callbacks, so the kit is released even when the logout itself
        // fails.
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
