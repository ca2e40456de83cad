/* Shim for Aria 3.8.16 (me.laoyuyu.aria, package com.arialyy.aria): the generated *$$DownloadListenerProxy
 * classes in src/main/java extend NormalTaskListener, which Aria 3.8.16 names AptNormalTaskListener.
 * Aria loads the proxies by name and uses them as AptNormalTaskListener, so this subclass is all that is needed. */
package com.arialyy.aria.core.scheduler;

import com.arialyy.aria.core.task.ITask;

public class NormalTaskListener<TASK extends ITask> extends AptNormalTaskListener<TASK> {
}
