package app.util.common;

import android.text.TextUtils;

import com.blankj.utilcode.util.m0;

public final class ToastUtils {
    public static void showToast(String message) {
        // Null or empty messages are ignored, so no blank toast appears.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        m0.a(message);
    }
}
