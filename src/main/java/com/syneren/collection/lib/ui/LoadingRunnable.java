/*
 * Posted to the main looper by RequestRunnable when showLoading is set; shows the wait dialog with
 * the request's loadingMessage, which may be null.
 */
package com.syneren.collection.lib.ui;

/**
 * 在主线程显示加载对话框
 */
class LoadingRunnable implements Runnable {
    final RequestRunnable requestRunnable;

    LoadingRunnable(RequestRunnable requestRunnable) {
        this.requestRunnable = requestRunnable;
    }

    @Override
    public void run() {
        requestRunnable.viewModel.getDialogLiveData().setWaitVisibleWithMessage(true, requestRunnable.loadingMessage);
    }
}
