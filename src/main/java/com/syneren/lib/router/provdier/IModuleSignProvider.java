/*
 * Declares the ARouter provider for the sign module: a Fragment chosen by int mode, or a screen
 * opened with two strings.
 */
package com.syneren.lib.router.provdier;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IModuleSignProvider extends IProvider {

    Fragment getSignFragment(int mode);

    void openSign(Context context, String str, String mode);
}
