package com.syneren.app;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * Drops the main looper's messages that a finished test's threads posted after it ended (a
 * network reply, a picture), so that the next test's set-up doesn't run them before its
 * application exists.
 */
public class DropLeftoverMessages implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // Runs before each test's application is set up, clearing the looper queues the previous
        // test left.
        ShadowPausedLooper.resetLoopers();
    }
}
