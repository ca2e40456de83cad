/*
 * Forwards Aria download events for a DownloadTask to the PdfFragment passed to setListener,
 * mapping completion, failure and running progress to the fragment's matching handlers;
 * setListener must run before any event arrives.
 */
package com.syneren.collection.asset.ui.pdf;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class PdfFragment$$DownloadListenerProxy extends NormalTaskListener<DownloadTask>{
private PdfFragment fragment;

@Override public void setListener(Object obj) {
this.fragment = (PdfFragment) obj;
}

@Override public void onTaskComplete(DownloadTask task) {
fragment.onDownloadComplete(task);
}

@Override public void onTaskFail(DownloadTask task, Exception e) {
fragment.onDownloadFailed(task);
}

@Override public void onTaskRunning(DownloadTask task) {
fragment.onDownloadProgress(task);
}
}
