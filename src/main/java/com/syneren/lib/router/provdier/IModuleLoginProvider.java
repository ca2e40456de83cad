/*
 * Declares the ARouter login provider: open the login screen, log out, encrypt a password, save an
 * account, check login state.
 */
package com.syneren.lib.router.provdier;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IModuleLoginProvider extends IProvider {

    void openLogin(Context context);

    void logout(Context context);

    String encryptPassword(String password);

    void saveAccount(String account);

    boolean isLoggedIn();
}
