/* Stand-in for the update-app fork the app ships as com.syneren.update_app (a renamed fork of Vector's update-app, com.vector.update_app), not served by any registry: only the members this app calls. */
package com.syneren.update_app;

/** Result of UpdateAppManager.checkNewApp: the answer is parsed here, then either hasNewApp or onNoUpdate follows. */
public abstract class UpdateCheckCallback {

    /** Turns the server's answer into a bean. */
    protected abstract UpdateAppBean parseJson(String json);

    /** A newer version exists: by default the manager offers it in a dialog. */
    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialog(updateApp);
    }

    /** No newer version, or the check failed; reason says which. */
    protected void onNoUpdate(String reason) {
    }
}
