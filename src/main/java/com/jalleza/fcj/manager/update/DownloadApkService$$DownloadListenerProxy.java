/*
 * Adapts Aria's task-listener callbacks to DownloadApkService: setListener casts and stores the
 * service, then start, running, complete and fail events go to its onTaskStart, progress,
 * taskComplete and failed methods, with the failure exception dropped. setListener must run before
 * any callback, since obj starts null.
 */
package com.jalleza.fcj.manager.update;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownloadApkService$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private DownloadApkService obj;

  @Override
  public void onTaskStart(DownloadTask task) {
    obj.onTaskStart(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.progress(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    obj.failed(task);
  }

  @Override
  public void setListener(Object obj) {
    this.obj = (DownloadApkService) obj;
  }
}
