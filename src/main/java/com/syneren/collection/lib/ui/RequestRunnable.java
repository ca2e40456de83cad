package com.syneren.collection.lib.ui;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.x;

import api.client.callback.SimpleCallback;
import app.base.net.core.data.transform.RequestTransform;
import j.a.k_2;

/**
 * 检查网络后发起请求
 */
class RequestRunnable implements Runnable {
    final BaseViewModel viewModel;
    final SimpleCallback callback;
    final boolean showLoading;
    final String loadingMessage;
    final k_2 observable;

    RequestRunnable(BaseViewModel viewModel, SimpleCallback callback, boolean showLoading, String loadingMessage, k_2 observable) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.showLoading = showLoading;
        this.loadingMessage = loadingMessage;
        this.observable = observable;
    }

    @Override
    public void run() {
        // When there is no network, the error is delivered on the main thread and no request is
        // sent.
        if (!x.c()) {
            new Handler(Looper.getMainLooper()).post(new NetworkErrorRunnable(this));

            return;
        }

        if (showLoading) {
            // The loading dialog is posted to the main thread; it may appear after the request has
            // already started.
            new Handler(Looper.getMainLooper()).post(new LoadingRunnable(this));

        }
        // The request is subscribed on a background scheduler and its results are observed on the
        // Android main thread.
        observable.b(j.a.z.b.b())
                .a(j.a.r.c.a.a())
                .a(new RequestTransform())
                .a(new RequestObserver(this));
    }
}
