/*
 * Relays Aria download callbacks to the OfficeFragment passed to setListener: completion, failure
 * and progress each call the fragment's matching handler, and the failure exception is not passed
 * on.
 */
package com.syneren.collection.asset.ui.office;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class OfficeFragment$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {

  private OfficeFragment obj;

  @Override
  public void setListener(Object obj) {
    this.obj = (OfficeFragment) obj;
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.onDownloadComplete(task);
  }

  @Override
  public void onTaskFail(DownloadTask task,
      Exception e) {
    obj.onDownloadFailed(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.onDownloadRunning(task);
  }
}
