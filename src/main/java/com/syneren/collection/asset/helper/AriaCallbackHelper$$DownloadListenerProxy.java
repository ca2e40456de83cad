/*
 * Adapts download-task events from NormalTaskListener to an AriaCallbackHelper, forwarding each
 * callback to the method of the same name. setListener must receive an AriaCallbackHelper before
 * any event arrives. Any other object throws ClassCastException, and events that arrive earlier
 * hit a null target.
 */
package com.syneren.collection.asset.helper;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class AriaCallbackHelper$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
    private AriaCallbackHelper obj;

@Override
public void setListener(Object object){
  this.obj = (AriaCallbackHelper)object;
}

@Override
public void onPre(DownloadTask task){
  obj.onPre(task);
}

@Override
public void onTaskCancel(DownloadTask task){
  obj.onTaskCancel(task);
}

@Override
public void onTaskComplete(DownloadTask task){
  obj.onTaskComplete(task);
}

@Override
public void onTaskFail(DownloadTask task,Exception e){
  obj.onTaskFail(task);
}

@Override
public void onTaskResume(DownloadTask task){
  obj.onTaskResume(task);
}

@Override
public void onTaskRunning(DownloadTask task){
  obj.onTaskRunning(task);
}

@Override
public void onTaskStart(DownloadTask task){
  obj.onTaskStart(task);
}

@Override
public void onTaskStop(DownloadTask task){
  obj.onTaskStop(task);
}

@Override
public void onWait(DownloadTask task){
  obj.onWait(task);
}
  }
