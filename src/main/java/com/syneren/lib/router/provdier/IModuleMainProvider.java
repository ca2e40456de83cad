/*
 * Declares the ARouter provider for the main screen: opening it or its home, getting its Fragment,
 * and asking whether its tabs are shown.
 */
package com.syneren.lib.router.provdier;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 主页提供者接口。
 */
public interface IModuleMainProvider extends IProvider {

    void openMain(Context context);

    boolean isMainTabShown();

    Fragment getMainFragment();

    void openMainHome(Context context);
}
