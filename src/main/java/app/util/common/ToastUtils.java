/*
 * Shows a short toast, silently skipping null or empty messages.
 */
package app.util.common;

import android.text.TextUtils;


public final class ToastUtils {
    public static void showToast(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        com.blankj.utilcode.util.ToastUtils.showShort(message);
    }
}
