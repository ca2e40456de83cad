/*
 * Declares an ARouter provider contract for app-wide actions: opening web or in-app pages,
 * switching tabs, and reading version and channel strings.
 */
package com.syneren.lib.router.provdier;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 应用程序提供者接口。
 */
public interface IAppProvider extends IProvider {

    void openWebPage(Context context, String title, String url);

    void openAppPage(Context context, String path, String id);

    void switchTab(int tab);

    String getAppVersion();

    String getAppChannel();
}
