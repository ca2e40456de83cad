/*
 * Fetches the app config with a loading indicator, stores it in LoginCache, and tells the settings
 * screen through layoutResult whether a new layout must be applied. The cached layout is read
 * before the cache is overwritten, so the old and new layouts can be compared.
 */
package com.syneren.module.mine.setting;

import androidx.lifecycle.MutableLiveData;

import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.asset.bean.config.AppConfig;
import com.syneren.asset.bean.config.layout.AppLayout;
import com.syneren.collection.lib.ui.BaseViewModel;

import app.api.ApiService;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;

public class SettingViewModel extends BaseViewModel {
    public MutableLiveData<AppLayout> layoutResult = new MutableLiveData<>();

    public void loadConfig() {
        ApiService service = ApiProvider.createService(ApiService.class);
        requestWithLoading(service.getAppConfig(), new SimpleCallback<AppConfig>() {
            @Override
            public void onSuccess(AppConfig appConfig, String msg) {
                AppLayout currentLayout = LoginCache.getAppConfigAppLayout();
                LoginCache.setAppConfig(appConfig);
                if (appConfig == null) {
                    // SettingFragment treats a null value as a configuration error and logs the
                    // user out.
                    layoutResult.postValue(null);
                } else {
                    // An equal layout only shows a toast. Anything else is posted for navigation,
                    // including the case where no layout was cached.
                    if (currentLayout != null && currentLayout.equals(appConfig.layout)) {
                        getDialogLiveData().showToast("当前已是最新配置！");
                    } else {
                        layoutResult.postValue(appConfig.layout);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }, true);
    }
}
