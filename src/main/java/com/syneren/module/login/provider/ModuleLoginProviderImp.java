/*
 * Implements the login module's provider interface: opening the login screen, logging out,
 * encrypting passwords with the bundled RSA key, storing an account and reporting login state,
 * each by handing off to a helper or cache.
 */
package com.syneren.module.login.provider;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.collection.asset.helper.LogoutHelper;
import com.syneren.lib.router.provdier.IModuleLoginProvider;
import com.syneren.module.login.LoginActivity;
import com.syneren.module.login.security.RsaUtils;

/**
 * ARouter looks this provider up by this path.
 */
@Route(path = "/module_login/provider/main")
public class ModuleLoginProviderImp implements IModuleLoginProvider {
    /**
     * Shared-preferences key of the saved account; each save overwrites the previous value.
     */
    private static final String KEY_ACCOUNT = "Account";

    @Override
    public void init(Context context) {
    }

    @Override
    public void openLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // The context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void logout(Context context) {
        LogoutHelper.logout(context);
    }

    @Override
    public String encryptPassword(String password) {
        // Uses the application context, so callers pass none; a failed encryption throws
        // IllegalStateException.
        return RsaUtils.encrypt(Utils.getApp(), password);
    }

    @Override
    public void saveAccount(String account) {
        SPUtils.getInstance().put(KEY_ACCOUNT, account);
    }

    @Override
    public boolean isLoggedIn() {
        return LoginCache.isLogin();
    }
}
