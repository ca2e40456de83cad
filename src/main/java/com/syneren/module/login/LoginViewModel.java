/*
 * Performs the login screen's network calls and exposes their results as LiveData for
 * LoginFragment. Each call goes through the base class's request helper with a SimpleCallback. Its
 * onSuccess posts to one of three LiveData fields, and its onError does nothing here. A successful
 * SMS send also starts a 60-second countdown, held in countdownDisposable and disposed when the
 * view model is destroyed.
 */
package com.syneren.module.login;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.syneren.asset.bean.config.AppLoginConfig;
import com.syneren.asset.bean.user.LoginResponse;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.login.bean.LoginRequest;
import com.syneren.module.login.bean.SMSCodeRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;

public class LoginViewModel extends BaseViewModel {
    /**
     * Values are published with postValue, so the callbacks may run on any thread while observers
     * receive them on the main thread.
     */
    public MutableLiveData<AppLoginConfig> loginConfigData = new MutableLiveData<>();
    public MutableLiveData<Long> countdownData = new MutableLiveData<>();
    public MutableLiveData<LoginResponse> loginResponseData = new MutableLiveData<>();

    private Disposable countdownDisposable;

    public void loadLoginConfig() {
        request(ApiProvider.createService(LoginApi.class).getAppStartupLogin(), new SimpleCallback<AppLoginConfig>() {
            @Override
            public void onSuccess(AppLoginConfig config, String msg) {
                loginConfigData.postValue(config);
            }

            @Override
            public void onError(ApiException ex) {

            }
        });
    }

    @Override
    protected void onDestory() {
        // The countdown is disposed before the base class tears down, so no tick is posted after
        // destruction.
        dispose(countdownDisposable);
        super.onDestory();
    }

    public void sendSmsCode(String phoneNumber) {
        if (!checkPhoneNumber(phoneNumber)) {
            return;
        }

        // The countdown starts only after the server accepts the request, and the server's message
        // is shown as a toast.
        request(ApiProvider.createService(LoginApi.class).sendSmsCode(new SMSCodeRequest(phoneNumber)), new SimpleCallback<Void>() {

            @Override
            public void onSuccess(Void data, String msg) {
                getDialogLiveData().showToast(msg);
                startCountdown();
            }

            @Override
            public void onError(ApiException ex) {

            }
        });

    }

    private boolean checkPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            getDialogLiveData().showToast("请输入您的手机号！");
            return false;
        }

        return true;
    }

    // ticks once per second for 60 seconds, posting the remaining time
    private void startCountdown() {
        // At most one countdown runs, because starting a new one disposes the old subscription
        // first.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }

        // interval emits 0, 1, 2 and so on, starting one second after subscription, and take(60L)
        // stops after the 60th value. The posted values therefore run 60, 59 down to 1 at seconds
        // one to sixty. They are followed by 0 from doOnComplete, which re-enables the button.
        countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS).take(60L)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        countdownData.postValue(0L);
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        countdownData.postValue(60L - aLong);
                    }
                });
    }

    public void requestLogin(boolean smsLoginMode, LoginRequest request) {
        // The flag chooses the SMS or the password endpoint. Both take the same LoginRequest and
        // yield a LoginResponse.
        request(smsLoginMode ? ApiProvider.createService(LoginApi.class).appLoginWithSms(request) : ApiProvider.createService(LoginApi.class).appLoginWithPassword(request), new SimpleCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse data, String msg) {
                loginResponseData.postValue(data);
            }

            @Override
            public void onError(ApiException ex) {

            }
        });
    }
}
