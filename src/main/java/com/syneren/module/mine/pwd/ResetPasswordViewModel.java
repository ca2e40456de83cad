/*
 * Checks the old, new and confirmation passwords. If they pass, both the old and new passwords go
 * through the login module's encryptPassword and are sent to the change-password API, and success
 * is reported on resetResult. Validation stops at the first failed rule and shows a toast for that
 * rule only. A request error leaves resetResult untouched.
 */
package com.syneren.module.mine.pwd;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.lib.router.provdier.IModuleLoginProvider;
import com.syneren.module.mine.ChangePasswordApi;
import com.syneren.module.mine.bean.ResetPasswordRequest;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.router2.ModuleServices;

public class ResetPasswordViewModel extends BaseViewModel {
    MutableLiveData<Boolean> resetResult = new MutableLiveData<>();

    /**
     * The order of the rules decides which message appears. For example, old "abc", new "12345"
     * and an empty confirmation give the length toast, because the length rule runs before the
     * confirmation is checked.
     */
    private boolean validateInput(String oldPwd, String newPwd, String surePwd) {

        if (TextUtils.isEmpty(oldPwd)) {
            getDialogLiveData().showToast("请输入原密码！");
            return false;
        }
        if (TextUtils.isEmpty(newPwd)) {
            getDialogLiveData().showToast("请输入新密码！");
            return false;
        }
        // Runs only after the emptiness check, so "12345" (5 chars) fails here and "123456"
        // passes.
        if (newPwd.length() < 6) {
            getDialogLiveData().showToast("新密码不能少于6位");
            return false;
        }
        if (TextUtils.isEmpty(surePwd)) {
            getDialogLiveData().showToast("请输入确认新密码！");
            return false;
        }
        if (!newPwd.equals(surePwd)) {
            getDialogLiveData().showToast("两次密码输入不一致！");
            return false;
        }
        return true;
    }

    public void resetPassword(String oldPwd, String newPwd, String surePwd) {
        if (validateInput(oldPwd, newPwd, surePwd)) {
            sendResetRequest(oldPwd, newPwd);
        }
    }

    private void sendResetRequest(String oldPwd, String newPwd) {
        IModuleLoginProvider provider = ModuleServices.getProvider(IModuleLoginProvider.class);
        ChangePasswordApi service = ApiProvider.createService(ChangePasswordApi.class);
        // Only the old and new passwords are sent; by this point the confirmation has been shown
        // to equal the new one.
        request(service.changePassword(new ResetPasswordRequest(
                provider.encryptPassword(oldPwd),
                provider.encryptPassword(newPwd)
        )), new SimpleCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid, String msg) {
                // postValue may be called from any thread. The fragment's observer reacts to it by
                // logging out.
                resetResult.postValue(true);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }
}
