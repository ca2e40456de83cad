/*
 * Runs on the main thread when RequestRunnable finds no network. It reports a made-up ApiException
 * with code 1000 through onStart and then onError, posts its message as a toast and logs it.
 */
package com.syneren.collection.lib.ui;

import com.blankj.utilcode.util.LogUtils;

import api.client.error.ApiException;

/**
 * 网络不可用时在主线程回调错误
 */
class NetworkErrorRunnable implements Runnable {
    final RequestRunnable requestRunnable;

    NetworkErrorRunnable(RequestRunnable requestRunnable) {
        this.requestRunnable = requestRunnable;
    }

    @Override
    public void run() {
        ApiException e = new ApiException(new Throwable("网络不可用"), 1000);
        e.message = "网络不可用";
        requestRunnable.callback.onStart(e);
        requestRunnable.callback.onError(e);
        requestRunnable.viewModel.getDialogLiveData().showToast(e.message);
        LogUtils.e(new Object[]{e.code + ":" + e.getMessage()});
    }
}
