/*
 * Backs the SMS verification screen. sendSmsCode asks the server to send a code and, once the
 * server accepts, shows the server's message and starts a 60-second resend countdown published
 * through countdown. verifyCode sends the cached login token with the code and the phone, and sets
 * verifySuccess to true on success. Both requests go through BaseViewModel.request with
 * SimpleCallback handlers. One timer subscription is shared across calls and released in
 * onDestory.
 */
package com.syneren.module.home.home.nanjing.checkcode;

import androidx.lifecycle.MutableLiveData;

import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.home.bean.request.LoginBudgetSystemRequest;

import app.drawable2.DutyCircleApi;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CheckCodeViewModel extends BaseViewModel {
    /**
     * Holds the one running countdown; startCountdown replaces it and onDestory disposes it.
     */
    private Disposable timerDisposable;
    public MutableLiveData<Boolean> verifySuccess = new MutableLiveData<>();
    public MutableLiveData<Long> countdown = new MutableLiveData<>();
    private void startCountdown(){
        // A resend while a countdown is running cancels the old one, so two timers never post into
        // countdown together.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // interval emits 0, 1, 2, … one second apart and take(60) stops after 59, so observers see
        // 60 down to 1, one value per second, then 0 from doOnComplete. The first value, 60,
        // arrives after one second, not at once.
        timerDisposable =
                Observable.interval(1L, TimeUnit.SECONDS)
                        .take(60L)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                countdown.postValue(0L);
                            }
                        })
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                countdown.postValue(60l - aLong);
                            }
                        });
    }

    @Override
    protected void onDestory() {
        dispose(timerDisposable);
        super.onDestory();
    }

    public void sendSmsCode(String phone){
        LoginBudgetSystemRequest loginBudgetSystemRequest = new LoginBudgetSystemRequest();
        loginBudgetSystemRequest.phone = phone;

        request(ApiProvider.createService(DutyCircleApi.class). sendSmsCode(loginBudgetSystemRequest),
                new SimpleCallback<Void>() {
                    @Override
                    public void onSuccess(Void data, String message) {
                        getDialogLiveData().showToast(message);
                        // The countdown starts only after the server has accepted the send
                        // request.
                        startCountdown();
                    }

                    @Override
                    public void onError(ApiException exception) {

                    }
                });
    }

    public void verifyCode(String code,String phone){
        LoginBudgetSystemRequest loginBudgetSystemRequest = new LoginBudgetSystemRequest(
                LoginCache.getToken(),
                code,
                phone
        );

        request(ApiProvider.createService(DutyCircleApi.class). loginBudgetSystem(loginBudgetSystemRequest),
                new SimpleCallback<Void>() {
                    @Override
                    public void onSuccess(Void data, String message) {
                        // Only true is ever posted here, and the fragment acts only on true.
                        verifySuccess.postValue(true);
                    }

                    @Override
                    public void onError(ApiException exception) {

                    }
                });
    }
}
