package com.syneren.app;

import android.app.Activity;
import android.content.Intent;

import com.syneren.module.init.SlashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stub.server.ApiServer;

/**
 * Starts the backend stand-in and the app from its launcher, follows the screens it opens, prints
 * each one's visible texts and writes its screenshot to target/screens/. Not a test: run it with
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        ApiServer server = AppRun.startServer();
        System.out.println("backend stand-in at http://" + server.root());
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), SlashActivity.class);
        }
        int screen = 0;
        while (intent != null && screen < 5) {
            Activity activity = AppRun.start(intent);
            screen++;
            final Intent[] next = new Intent[1];
            AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 6000);
            File file = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
            AppRun.screenshot(activity, file);
            System.out.println("SCREEN " + screen + " " + activity.getClass().getName() + " " + AppRun.visibleTexts(activity) + " -> " + file);
            intent = next[0];
        }
        server.stop();
    }
}
