/* Stand-in for the update-app fork the app ships as com.syneren.update_app (a renamed fork of Vector's update-app, com.vector.update_app), not served by any registry: only the members this app calls. */
package com.syneren.update_app.listener;

/** Told about exceptions raised while checking for or installing an update. */
public interface ExceptionHandler {

    void onException(Exception e);
}
