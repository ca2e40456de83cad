/*
 * Reads and refreshes the cached AppConfig that drives page layouts. getPageConfig parses one
 * page's stored JSON into the requested class, and logs the user out if no config is cached.
 * refreshAppConfig fetches a new config, then either re-handles navigation for a changed layout or
 * posts appConfigChangeEvent.
 */
package com.syneren.collection.asset.helper;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.asset.bean.config.AppConfig;
import com.syneren.asset.bean.config.layout.AppLayout;
import com.syneren.asset.bean.event.EmptyEvent;
import com.syneren.asset.bean.utils.GsonUtils;

import app.api.ApiService;
import app.router.LayoutNavigator;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.rx.bind.RequestBinder;

public class AppConfigHelper {

    public static <T> T getPageConfig(int pageType, Class<T> clz) {
        AppConfig config = LoginCache.getAppConfig();

        if (config == null) {
            LogoutHelper.logout(Utils.getApp(), "配置异常，请重新登录！");
            return null;
        }

        // Config is stored per page type as a JSON string, so each caller chooses the class to
        // parse it into.
        String json = config.typeToPageStringDict.get(pageType);
        return GsonUtils.fromJson(json, clz);
    }

    /**
     * App配置刷新
     */
    public static void refreshAppConfig(Context context) {

        // A logged-out session skips the request entirely.
        if (!LoginCache.isLogin()) {
            return;
        }

        RequestBinder.<AppConfig>bind(ApiProvider.<ApiService>createService(ApiService.class).getAppConfig(), new SimpleCallback<AppConfig>() {
            @Override
            public void onSuccess(AppConfig response, String msg) {
                // A null response, a missing layout or a layout that fails isTypeInEnum logs the
                // user out, and the response is not cached.
                if (response == null || response.layout == null || !response.layout.isTypeInEnum()) {
                    LogoutHelper.logout(context, "页面更新配置错误，请联系管理员");
                    return;
                }

                // Read before setAppConfig, so it still holds the previously cached layout for the
                // comparison below and for handleLayout.
                AppLayout oldLayout = LoginCache.getAppConfigAppLayout();
                LoginCache.setAppConfig(response);
                // A missing or unequal old layout triggers a toast and layout handling. An
                // unchanged layout only posts an EmptyEvent to observers of appConfigChangeEvent.
                if (oldLayout == null || !oldLayout.equals(response.layout)) {
                    ToastUtils.showShort("管理员已修改布局配置！");
                    LayoutNavigator.handleLayout(context, oldLayout);
                } else {
                    EventBusHelper.appConfigChangeEvent().post(new EmptyEvent());
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });

    }
}
