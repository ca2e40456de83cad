package app.platform.module.im.support.util;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Common setup the IM screens rely on, run before TUIKit.init.
 */
public final class CommonInit {

    private CommonInit() {
    }

    /**
     * Makes the application known to the utilities (Utils.getApp, used by Logger and the toasts),
     * so the IM side works even when it is set up before the rest of the app.
     */
    public static void init(Context context) {
        // The cast holds for any context of a running app, since getApplicationContext returns its
        // Application.
        Utils.init((Application) context.getApplicationContext());
    }
}
