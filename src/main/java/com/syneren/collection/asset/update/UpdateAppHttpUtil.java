/*
 * Acts as the HttpManager for the update library, in two parts. The request methods send update
 * checks through ApiService and return the result as a JSON string or an error message. download
 * starts an Aria download, and its task events come back through the listener proxy to the
 * handlers below. download sets downloadUrl and fileCallback, and the handlers read them, acting
 * only on a task whose key equals that URL. The cancel, complete, fail and stop handlers
 * unregister this instance from Aria, while the start and progress handlers do not.
 */
package com.syneren.collection.asset.update;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.LogUtils;
import com.syneren.asset.bean.utils.GsonUtils;
import com.syneren.update_app.HttpManager;
import com.syneren.update_app.UpdateAppBean;

import app.api.ApiService;
import app.rx.bind.RequestBinder;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;

import java.io.File;
import java.util.Map;

public class UpdateAppHttpUtil implements HttpManager {

    private static final String TAG = "UpdateAppHttpUtil";

    /**
     * Only one download is tracked at a time, because each download call overwrites both fields.
     */
    private String downloadUrl;
    private HttpManager.FileCallback fileCallback;

    @Override
    public void asyncGet(final String url, Map<String, String> params, final HttpManager.Callback callback) {
        ApiService ss = ApiProvider.createService(ApiService.class);

        RequestBinder.bind(ss.postAppUpdate(url, params), new SimpleCallback<UpdateAppBean>() {
            @Override
            public void onError(ApiException e) {
                callback.onError(e.getErrorMessage());
            }

            @Override
            public void onSuccess(UpdateAppBean bean, String msg) {
                // The bean is converted back to JSON text for callback.onResponse.
                callback.onResponse(GsonUtils.toJson(bean));
            }
        });
    }

    @Override
    public void asyncPost(final String url, Map<String, String> params, final HttpManager.Callback callback) {
        ApiService ss = ApiProvider.createService(ApiService.class);
        RequestBinder.bind(ss.checkAppUpdate(url, params), new SimpleCallback<UpdateAppBean>() {
            @Override
            public void onError(ApiException e) {
                // Errors reach the library only as the ApiException's message text.
                callback.onError(e.getErrorMessage());
            }

            @Override
            public void onSuccess(UpdateAppBean bean, String msg) {
                callback.onResponse(GsonUtils.toJson(bean));
            }
        });
    }

    @Override
    public void download(String url, String path, String fileName, HttpManager.FileCallback callback) {
        LogUtils.eTag(TAG, "url=" + url, "path=" + path, "fileName=" + fileName);
        downloadUrl = url;
        fileCallback = callback;
        // Registers this instance so Aria sends task events to it through the proxy. The terminal
        // handlers unregister it again.
        Aria.download(this).register();
        // The target file is path/fileName, and ignoreFilePathOccupy tells Aria not to reject the
        // task over a file path that is already taken.
        Aria.download(this).load(url).setFilePath(path + "/" + fileName)
                .ignoreFilePathOccupy()
                .create();
    }

    protected void running(DownloadTask task) {
        if (task.getKey().equals(downloadUrl)) {
            // Progress is a fraction from 0 to 1. For example, 524288 of 2097152 bytes gives 0.25.
            // A file size of 0 makes the float division give NaN or Infinity rather than throw.
            float p = task.getCurrentProgress() * 1.0f / task.getFileSize();
            fileCallback.onProgress(p, task.getFileSize());
        }
    }

    void taskCancel(DownloadTask task) {
        LogUtils.eTag(TAG, "taskCancel");
        if (task.getKey().equals(downloadUrl)) {
            // Cancel, fail and stop all report through onError, each with its own text, and each
            // ends the registration.
            fileCallback.onError("下载取消");
            Aria.download(this).unRegister();
        }
    }

    void taskComplete(DownloadTask task) {
        LogUtils.eTag(TAG, "taskComplete" + " url=" + task.getKey());
        if (task.getKey().equals(downloadUrl)) {
            //在这里处理任务完成的状态
            File file = new File(task.getFilePath());
            fileCallback.onResponse(file);
            Aria.download(this).unRegister();
        }
    }

    void taskFail(DownloadTask task) {
        LogUtils.eTag(TAG, "taskFail");
        // A null task is treated as a failure of the current download.
        if(task == null || task.getKey().equals(downloadUrl)) {
            fileCallback.onError("下载失败");
            Aria.download(this).unRegister();
        }
    }

    void taskStart(DownloadTask task) {
        LogUtils.eTag(TAG, "taskStart");
        if (task.getKey().equals(downloadUrl)) {
            fileCallback.onStart();
        }
    }

    void taskStop(DownloadTask task) {
        LogUtils.eTag(TAG, "taskStop");
        if (task.getKey().equals(downloadUrl)) {
            fileCallback.onError("下载停止");
            Aria.download(this).unRegister();
        }
    }
}
