/*
 * Holds the splash screen's state as LiveData that the activity observes. startLoading runs three
 * independent jobs at once. It fetches the startup config into startupConfig, passes the HTML URL
 * list to HtmlUrlConfig.set, and starts a countdown that posts the seconds left and then signals
 * the end. The timer's Disposable is kept so that a skip or the view model's destruction can stop
 * it. Errors from both requests are ignored, so the splash still ends on the timer.
 */
package com.syneren.module.init;

import androidx.lifecycle.MutableLiveData;

import com.syneren.asset.bean.config.AppSlashConfig;
import com.syneren.asset.bean.config.HtmlUrlConfig;
import com.syneren.collection.lib.ui.BaseViewModel;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SlashViewModel extends BaseViewModel {
    public MutableLiveData<AppSlashConfig> startupConfig = new MutableLiveData<>();
    public MutableLiveData<Long> countdownSeconds = new MutableLiveData<>();
    public MutableLiveData<Boolean> countdownFinished = new MutableLiveData<>();

    // Three-second countdown, ticking once per second
    private void startCountdown() {
        // interval emits 0, 1 and 2 at 0 s, 1 s and 2 s, and take(3) completes right after the
        // third, so the countdown ends about two seconds after it starts.
        Observable.interval(0L, 1L, TimeUnit.SECONDS).take(3L).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                timerDisposable = disposable;
            }

            @Override
            public void onNext(Long value) {
                // Counts down from the tick index: 0 gives 3, 1 gives 2, and 2 gives 1.
                countdownSeconds.postValue(3L - value);
            }

            @Override
            public void onError(Throwable e) {
                // A timer error also ends the splash, so the page still moves on.
                countdownFinished.postValue(true);
            }

            @Override
            public void onComplete() {
                countdownFinished.postValue(true);
            }
        });
    }


    public void loadHtmlUrls(){
        request(ApiProvider.createService(SlashApi.class).getHtmlUrlList(), new SimpleCallback<List<HtmlUrlConfig>>() {
            @Override
            public void onSuccess(List<HtmlUrlConfig> data, String message) {
                HtmlUrlConfig.set(data);
            }

            @Override
            public void onError(ApiException exception) {

            }
        });
    }

    public void startLoading() {
        fetchStartupConfig(false,null);
        loadHtmlUrls();
        startCountdown();
    }

    public void cancelCountdown() {
        dispose(timerDisposable);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    /**
     * Set in onSubscribe; it stays null until startCountdown subscribes.
     */
    private Disposable timerDisposable;

    @Override
    protected void onDestory() {
        dispose(timerDisposable);
        super.onDestory();
    }

    public void fetchStartupConfig(boolean showLoading, String loadMessage){
        requestWithLoadingMessage(ApiProvider.createService(SlashApi.class).getAppStartupSlash(), new SimpleCallback<AppSlashConfig>() {
            @Override
            public void onSuccess(AppSlashConfig data, String message) {
                startupConfig.postValue(data);
            }

            @Override
            public void onError(ApiException exception) {

            }
        },showLoading,loadMessage);
    }
}
