/*
 * Robolectric tests of SlashActivity, the start screen, which asks the local server for a startup
 * config with a picture, counts down its skip label and then starts either the login or the main
 * screen. Tests drive the activity lifecycle with Robolectric controllers and read the started
 * intent with AppRun.nextStarted, which the tests expect to return null when nothing was started.
 * The target page depends on what LoginCache holds before the activity is built: no session, a
 * saved login with a bottom-bar layout, or a token with a layout type the app does not handle.
 */
package com.syneren.module.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.syneren.app.AppRun;
import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.collection.asset.bean.cache.URLCache;
import com.syneren.module.login.LoginActivity;
import com.syneren.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import stub.server.ApiServer;

/** The splash asks for its picture, counts down and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SlashActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void assertLoginOpened(Intent next) {
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void showsThePictureCountsDownAndOpensLogin() throws Exception {
        // Builds only to create, so the TextWatcher below is attached before start and resume run
        // and no countdown label is missed.
        ActivityController<SlashActivity> controller = Robolectric.buildActivity(SlashActivity.class).create();
        SlashActivity activity = controller.get();
        List<String> labels = new ArrayList<>();
        ((TextView) activity.findViewById(ViewIds.tv_skip)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                labels.add(s.toString());
            }
        });
        controller.start().resume().visible();
        Intent[] next = new Intent[1];
        // The assignment inside the lambda keeps the intent found by the poll for the assertion at
        // the end of the test.
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 8000));
        // The picture URL is the server root plus the picture path, which shows it came from the
        // server's startup config.
        assertEquals("http://" + server.root() + "/files/splash.png", activity.viewModel.startupConfig.getValue().startupPic.url);
        // Exactly three labels in the order 3, 2, 1; any extra text change, such as a fourth
        // label, adds an element and fails the check.
        assertEquals(List.of("\u8df3\u8fc7(3)", "\u8df3\u8fc7(2)", "\u8df3\u8fc7(1)"), labels);
        assertLoginOpened(next[0]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTapOnSkipOpensLoginAtOnce() throws Exception {
        SlashActivity activity = Robolectric.buildActivity(SlashActivity.class).setup().get();
        TextView skip = activity.findViewById(ViewIds.tv_skip);
        // A non-empty label shows the countdown has begun, so the skip tap lands while it is still
        // running.
        assertTrue(AppRun.waitFor(() -> skip.getText().length() > 0, 3000));
        AppRun.tap(skip);
        assertLoginOpened(AppRun.nextStarted());
        // The countdown is cancelled: it opens nothing more.
        AppRun.waitFor(() -> false, 3500);
        assertNull(AppRun.nextStarted());
    }

    @Test
    public void aSavedLoginWithABottomBarLayoutOpensTheMainScreen() throws Exception {
        // A saved login through AppRun gives the layout of type 1, which LoginFragmentTest checks,
        // so skipping leads to MainActivity.
        AppRun.login("zhangsan", "Deputy@2026");
        SlashActivity activity = Robolectric.buildActivity(SlashActivity.class).setup().get();
        TextView skip = activity.findViewById(ViewIds.tv_skip);
        assertTrue(AppRun.waitFor(() -> skip.getText().length() > 0, 3000));
        AppRun.tap(skip);
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aSavedLoginWhoseLayoutIsUnknownStillLeadsToLogin() throws Exception {
        LoginCache.setToken("token");
        // A token with layout type 99, which the app does not handle, makes skipping fall back to
        // login even though a session is saved.
        LoginCache.setAppConfig("{\"layout\":{\"type\":99}}");
        SlashActivity activity = Robolectric.buildActivity(SlashActivity.class).setup().get();
        TextView skip = activity.findViewById(ViewIds.tv_skip);
        assertTrue(AppRun.waitFor(() -> skip.getText().length() > 0, 3000));
        AppRun.tap(skip);
        assertLoginOpened(AppRun.nextStarted());
    }

    @Test
    public void aFailedStartupRequestStillLeadsToLogin() throws Exception {
        // Nothing listens on a port just freed.
        int port;
        // Port 0 lets the system pick a free port, and try-with-resources closes the socket again,
        // leaving the port unused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // URLCache then points the app at that unused port, so the startup request fails to
        // connect.
        URLCache.set("127.0.0.1:" + port);
        SlashActivity activity = Robolectric.buildActivity(SlashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 8000));
        // The failure leaves the config LiveData with no value, yet the splash still opens login.
        assertNull(activity.viewModel.startupConfig.getValue());
        assertLoginOpened(next[0]);
    }
}
