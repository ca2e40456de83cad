/*
 * Adapts Aria's NormalTaskListener callbacks for download tasks to the package-private handlers of
 * UpdateAppHttpUtil. setListener stores the target instance, and each task event is forwarded to
 * the matching method. The exception passed to onTaskFail is not forwarded, so the handler gets
 * only the task.
 */
package com.syneren.collection.asset.update;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class UpdateAppHttpUtil$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
  /**
   * Set by setListener, which must run before any event is forwarded.
   */
  private com.syneren.collection.asset.update.UpdateAppHttpUtil obj;

  @Override
  public void setListener(Object obj) {
    this.obj = (com.syneren.collection.asset.update.UpdateAppHttpUtil)obj;
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    obj.taskCancel(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    obj.taskFail(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.running(task);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    obj.taskStart(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    obj.taskStop(task);
  }
}
