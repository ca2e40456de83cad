/*
 * Counts outstanding show requests so that the wait dialog closes only when the last one is
 * dismissed; setValue requires every call to run on the main thread.
 */
package app.ui.dialog;

import androidx.lifecycle.LiveData;

import com.syneren.collection.lib.bean.WaitDialogParam;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 等待框LiveData<br/>
 * <br/>
 * 使用计数器，保证调用方如果多次显示等待框的话，只有调用等数次之后等待框才会关闭
 */
public class WaitDialogLiveData extends LiveData<WaitDialogParam> {
    private final AtomicInteger pendingCount = new AtomicInteger(0);

    public void showWithMessage(String message) {
        pendingCount.incrementAndGet();
        setValue(new WaitDialogParam(true, message));
    }

    public void show() {
        pendingCount.incrementAndGet();
        setValue(new WaitDialogParam(true));
    }

    public void dismiss() {
        // Extra dismisses push the count below zero, so it is reset to 0. For example, two shows
        // and then three dismisses hide the dialog at the second dismiss and hide it again at the
        // third.
        if (pendingCount.decrementAndGet() <= 0) {
            pendingCount.set(0);
            setValue(new WaitDialogParam(false));
        }
    }
}
