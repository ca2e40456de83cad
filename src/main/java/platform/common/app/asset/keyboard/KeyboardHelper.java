package platform.common.app.asset.keyboard;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Soft keyboard helpers for a page: listen for it opening or closing, and close it.
 */
public class KeyboardHelper {
    public static void observe(Activity activity, KeyboardUtils.OnSoftInputChangedListener listener) {
        // Registration is per activity. The listener hears both opening and closing.
        KeyboardUtils.registerSoftInputChangedListener(activity, listener);
    }

    public static void hide(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }
}
