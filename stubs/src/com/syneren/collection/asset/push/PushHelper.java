/*
 * Stand-in for the app's push service wrapper: the push SDK and its servers can't be had here, so
 * turning push on or off does nothing.
 */
package com.syneren.collection.asset.push;

import android.content.Context;

public class PushHelper {
    public static void turnOnPush2(Context context) {
    }

    public static void turnOffPush2(Context context) {
    }
}
