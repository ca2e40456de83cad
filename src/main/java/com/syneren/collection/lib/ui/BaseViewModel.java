/*
 * Base view model that runs each API call on a new thread and exposes two LiveData holders for the
 * fragment to observe. DialogLiveData carries message, wait and toast signals; StateLiveData
 * carries the page status view. Every request goes through requestWithLoadingMessage into a
 * RequestRunnable, whose observers report back through these holders. Holders and their inner
 * LiveData are created lazily on first get, and a signal sent before its holder exists is dropped
 * by the null checks in the holder methods.
 */
package com.syneren.collection.lib.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.ui.mixin.CombinedMixin;
import com.syneren.lib.core.ui.viewmodel.CoreViewModel;

import api.client.callback.SimpleCallback;
import api.client.model.response.ApiResponse;
import app.ui.dialog.MessageDialogLiveData;
import app.ui.dialog.WaitDialogLiveData;
import app.ui.state.StatusViewConfig;
import app.ui.state.ViewStateMarker;
import app.ui.state.ViewStatus;
import io.reactivex.Observable;

/**
 * 基础View的状态
 */
public class BaseViewModel extends CoreViewModel {
    private StateLiveData stateLiveData;
    private DialogLiveData dialogLiveData;

    /**
     * Shortcut for a request with no loading dialog and no loading message.
     */
    public final <DATA> void request(Observable<ApiResponse<DATA>> observable, SimpleCallback<DATA> callback) {
        requestWithLoading(observable, callback, false);
    }


    public final <DATA> void requestWithLoading(Observable<ApiResponse<DATA>> observable, SimpleCallback<DATA> callback, boolean showLoading) {
        requestWithLoadingMessage(observable,callback,showLoading,null);
    }

    public StateLiveData getStateLiveData() {
        if (stateLiveData == null) {
            stateLiveData = new StateLiveData();
        }
        return stateLiveData;
    }

    public final <DATA> void requestWithLoadingMessage(Observable<ApiResponse<DATA>> observable, SimpleCallback<DATA> callback, boolean showLoading, String loadingMessage) {

        // A fresh thread per call keeps the network check in RequestRunnable off the caller's
        // thread; the callback later fires on the main thread, either through the main-looper
        // Handler or through observeOn(mainThread).
        final RequestRunnable runnable = new RequestRunnable(this, callback, showLoading, loadingMessage, observable);
        Thread thread = new Thread(runnable);

        thread.start();


    }

    public DialogLiveData getDialogLiveData() {
        if (dialogLiveData == null) {
            dialogLiveData = new DialogLiveData();
        }
        return dialogLiveData;
    }

    /**
     * Returns the given LiveData, or a new one when it is null. Callers must store the result, as
     * getToastData and getStateData do, or each call would make a fresh instance that no one
     * observes.
     */
    protected <T> MutableLiveData<T> ensureLiveData(MutableLiveData<T> liveData) {
        if (liveData == null) {
            liveData = new MutableLiveData<T>();
        }
        return liveData;
    }

    /**
     * Null and already-disposed values are skipped, so repeated calls do nothing more.
     */
    public void dispose(io.reactivex.disposables.Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Non-static inner class, so its methods reach the owning view model's fields; its own
     * LiveData value is not set in this class.
     */
    public class DialogLiveData extends LiveData implements CombinedMixin {
        /**
         * 消息提醒对话框
         */
        private MessageDialogLiveData messageBuilder;

        /**
         * 加载对话框
         */
        private WaitDialogLiveData waitBuilder;
        /**
         * Toast消息
         */
        private MutableLiveData<String> toastData;

        public MessageDialogLiveData getMessageBuilder() {
            if (messageBuilder == null) {
                messageBuilder = new MessageDialogLiveData();
            }
            return messageBuilder;
        }

        public MutableLiveData<String> getToastData() {
            return toastData = ensureLiveData(toastData);
        }

        public WaitDialogLiveData getWaitBuilder() {
            if (waitBuilder == null) {
                waitBuilder = new WaitDialogLiveData();
            }
            return waitBuilder;
        }

        public void showToast(String message) {
            // postValue allows calls from any thread. The message is dropped until getToastData
            // has been called once, as a fragment's obtainViewModel does.
            if (BaseViewModel.this.dialogLiveData != null && BaseViewModel.this.dialogLiveData.toastData != null) {
                BaseViewModel.this.dialogLiveData.toastData.postValue(message);
            }
        }

        public void setWaitVisible(boolean show) {
            if (BaseViewModel.this.dialogLiveData != null) {
                if (show) {
                    // getWaitBuilder creates waitBuilder when it has not been created yet.
                    BaseViewModel.this.dialogLiveData.getWaitBuilder().show();
                } else {
                    BaseViewModel.this.dialogLiveData.getWaitBuilder().dismiss();
                }
            }
        }

        public void setWaitVisibleWithMessage(boolean show, String message) {
            if (BaseViewModel.this.dialogLiveData != null) {
                if (show) {
                    BaseViewModel.this.dialogLiveData.getWaitBuilder().showWithMessage(message);
                } else {
                    BaseViewModel.this.dialogLiveData.getWaitBuilder().dismiss();
                }
            }
        }
    }


    /**
     * Each show method builds a fresh StatusViewConfig and posts it, so it can be called from
     * worker threads; with postValue, the latest value posted before the main thread runs is the
     * one delivered.
     */
    public class StateLiveData extends LiveData implements ViewStateMarker {

        private MutableLiveData<StatusViewConfig> stateData;

        public MutableLiveData<StatusViewConfig> getStateData() {
            return stateData = ensureLiveData(stateData);
        }

        public void showContent() {
            if (BaseViewModel.this.stateLiveData != null) {
                StatusViewConfig.StatusViewConfigBuilder builder = new StatusViewConfig.StatusViewConfigBuilder();
                builder.setStatus(ViewStatus.CONTENT);
                BaseViewModel.this.stateLiveData.getStateData().postValue(builder.build());
            }
        }

        public void showError(String message) {
            if (BaseViewModel.this.stateLiveData != null) {
                StatusViewConfig.StatusViewConfigBuilder builder = new StatusViewConfig.StatusViewConfigBuilder();
                builder.setStatus(ViewStatus.ERROR);
                builder.setMessage(message);
                BaseViewModel.this.stateLiveData.getStateData().postValue(builder.build());
            }
        }

        /**
         * The empty view with the given picture and message.
         */
        public void showEmpty(int iconRes, String message) {
            if (BaseViewModel.this.stateLiveData != null) {
                StatusViewConfig.StatusViewConfigBuilder builder = new StatusViewConfig.StatusViewConfigBuilder();
                builder.setStatus(ViewStatus.EMPTY);
                builder.setStatusCode(iconRes);
                builder.setMessage(message);
                BaseViewModel.this.stateLiveData.getStateData().postValue(builder.build());
            }
        }

        /**
         * Passing -1 as statusCode gives the same view as showError.
         */
        public void showErrorWithCode(int statusCode, String message) {
            if (BaseViewModel.this.stateLiveData != null) {
                StatusViewConfig.StatusViewConfigBuilder builder = new StatusViewConfig.StatusViewConfigBuilder();
                builder.setStatus(ViewStatus.ERROR);
                builder.setStatusCode(statusCode);
                builder.setMessage(message);
                BaseViewModel.this.stateLiveData.getStateData().postValue(builder.build());
            }
        }
    }
}
