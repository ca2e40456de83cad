/*
 * Turns the transformed response stream into SimpleCallback calls on the main thread, then hides
 * the wait dialog, posts the error toast and logs failures.
 */
package com.syneren.collection.lib.ui;

import com.blankj.utilcode.util.LogUtils;

import api.client.error.ApiException;

/**
 * 请求结果的回调分发
 */
class RequestObserver extends api.client.observer.RequestObserver {
    final RequestRunnable requestRunnable;

    RequestObserver(RequestRunnable requestRunnable) {
        this.requestRunnable = requestRunnable;
    }

    @Override
    public void onSuccess(Object o, String message) {
        requestRunnable.callback.onSuccess(o, message);
        // Hides the wait dialog whether or not showLoading was set.
        requestRunnable.viewModel.getDialogLiveData().setWaitVisible(false);
    }

    @Override
    public void onComplete(ApiException e) {
        requestRunnable.callback.onFinish(e);
        requestRunnable.callback.onError(e);
        // The wait dialog is hidden only when this request showed it.
        if (requestRunnable.showLoading) {
            requestRunnable.viewModel.getDialogLiveData().setWaitVisible(false);
        }
        // The toast is dropped if no fragment has fetched the toast LiveData yet.
        requestRunnable.viewModel.getDialogLiveData().showToast(e.message);
        LogUtils.e(new Object[]{e.code + ":" + e.getMessage()});
    }

    @Override
    public void onFailure(ApiException e) {
        // Calls onStart and then onError, the same order NetworkErrorRunnable uses, so callers see
        // one shape of error.
        requestRunnable.callback.onStart(e);
        requestRunnable.callback.onError(e);
        if (requestRunnable.showLoading) {
            requestRunnable.viewModel.getDialogLiveData().setWaitVisible(false);
        }
        requestRunnable.viewModel.getDialogLiveData().showToast(e.message);
        LogUtils.e(new Object[]{e.code + ":" + e.getMessage()});
    }
}
