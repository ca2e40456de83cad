/*
 * Runs on its own thread for one request: it checks the network, then hands the call to RxJava
 * with work on the io scheduler and results on the main thread. Fields are package-private so the
 * helper runnables and RequestObserver read the request settings from it.
 */
package com.syneren.collection.lib.ui;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.NetworkUtils;

import api.client.callback.SimpleCallback;
import api.client.response.transform.ResponseTransformer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 检查网络后发起请求
 */
class RequestRunnable implements Runnable {
    final BaseViewModel viewModel;
    final SimpleCallback callback;
    final boolean showLoading;
    final String loadingMessage;
    final Observable observable;

    RequestRunnable(BaseViewModel viewModel, SimpleCallback callback, boolean showLoading, String loadingMessage, Observable observable) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.showLoading = showLoading;
        this.loadingMessage = loadingMessage;
        this.observable = observable;
    }

    @Override
    public void run() {
        // With no network the observable is never subscribed and only the error path runs.
        if (!NetworkUtils.isAvailable()) {
            new Handler(Looper.getMainLooper()).post(new NetworkErrorRunnable(this));

            return;
        }

        if (showLoading) {
            // Posted before subscribe, so the loading message sits in the main queue ahead of any
            // result delivered through observeOn(mainThread).
            new Handler(Looper.getMainLooper()).post(new LoadingRunnable(this));

        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ResponseTransformer())
                .subscribe(new RequestObserver(this));
    }
}
