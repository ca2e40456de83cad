/*
 * Receives download-task events, logs each one, and relays it to an optional
 * DownloadCallbackAdapter held in the callback field. Cancel, complete, fail and stop also
 * unregister this helper from Aria downloads after relaying the event. Resume, start, running,
 * wait and pre only relay.
 */
package com.syneren.collection.asset.helper;

import android.util.Log;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;

public class AriaCallbackHelper {


    public interface DownloadCallback {

        void onTaskStart(DownloadTask task);

        void onTaskComplete(DownloadTask task);

        void onTaskFail(DownloadTask task);

        void onTaskRunning(DownloadTask task);
    }

    /**
     * Despite its name it implements nothing: all nine callbacks stay abstract, so a subclass must
     * implement every one. As a non-static inner class, each instance needs an enclosing
     * AriaCallbackHelper.
     */
    public abstract class DownloadCallbackAdapter implements DownloadCallback {
        public abstract void onTaskStop(DownloadTask task);

        public abstract void onTaskResume(DownloadTask task);

        public abstract void onTaskCancel(DownloadTask task);

        public abstract void onPre(DownloadTask task);

        public abstract void onWait(DownloadTask task);
    }


    /**
     * Package-private and nullable; when it is null, events are only logged.
     */
    DownloadCallbackAdapter callback;


    protected void onPre(DownloadTask task) {
        Log.d("AriaCallbackHelper", "onPre");
        if (callback != null) {
            callback.onPre(task);
        }
    }

    void onWait(DownloadTask task) {
        // Reads the file name from the task's download entity, so that entity must be present when
        // a task waits.
        Log.d("AriaCallbackHelper", "wait ==> " + task.getDownloadEntity().getFileName());
        if (callback != null) {
            callback.onWait(task);
        }

    }

    protected void onTaskRunning(DownloadTask task) {
        Log.d("AriaCallbackHelper", "running");
        if (callback != null) {
            callback.onTaskRunning(task);
        }
    }

    void onTaskCancel(DownloadTask task) {
        Log.d("AriaCallbackHelper", "cancel");
        if (callback != null) {
            callback.onTaskCancel(task);
        }
        // Runs after the callback, so the callback still sees the event even though the helper
        // stops listening here.
        Aria.download(this).unRegister();
    }

    void onTaskComplete(DownloadTask task) {
        Log.d("AriaCallbackHelper", "onTaskComplete ==> " + task.getKey());
        if (callback != null) {
            callback.onTaskComplete(task);
        }
        Aria.download(this).unRegister();
    }

    void onTaskFail(DownloadTask task) {
        Log.d("AriaCallbackHelper", "fail");
        if (callback != null) {
            callback.onTaskFail(task);
        }
        Aria.download(this).unRegister();
    }


    void onTaskResume(DownloadTask task) {
        Log.d("AriaCallbackHelper", "resume");
        if (callback != null) {
            callback.onTaskResume(task);
        }
    }

    void onTaskStart(DownloadTask task) {
        Log.d("AriaCallbackHelper", "onStart");
        if (callback != null) {
            callback.onTaskStart(task);
        }
    }

    void onTaskStop(DownloadTask task) {
        Log.d("AriaCallbackHelper", "stop");
        if (callback != null) {
            callback.onTaskStop(task);
        }
        Aria.download(this).unRegister();
    }


}
