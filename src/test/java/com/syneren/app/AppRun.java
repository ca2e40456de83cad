package com.syneren.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;

import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.asset.bean.cache.PushConfig;
import com.syneren.asset.bean.config.AppLoginConfig;
import com.syneren.asset.bean.config.HtmlUrlConfig;
import com.syneren.asset.bean.user.LoginResponse;
import com.syneren.collection.asset.bean.cache.URLCache;
import com.syneren.collection.asset.helper.StorageDirHelper;
import com.syneren.module.init.SlashApi;
import com.syneren.module.login.LoginApi;
import com.syneren.module.login.bean.LoginRequest;
import com.syneren.module.login.bean.SwitchRoleRequest;
import com.syneren.module.login.security.RsaUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.client.ApiProvider;
import stub.server.ApiServer;

/**
 * Runs the app as a user would under Robolectric: the backend stand-in on this machine, the
 * app's own setting pointed at it, screens started from the intents the app fires.
 */
public class AppRun {
    /** Starts the backend stand-in and points the app at it with its own setting. */
    public static ApiServer startServer() throws IOException {
        ApiServer server = ApiServer.start(0);
        // From here on, every service the app creates calls this server.
        URLCache.set(server.root());
        return server;
    }

    /**
     * Logs the user in through the app's own login API and switches to the user's first role,
     * caching what the splash and the login screen cache.
     */
    public static void login(String userName, String password) {
        HtmlUrlConfig.set(ApiProvider.createService(SlashApi.class).getHtmlUrlList().blockingFirst().data);
        LoginRequest request = new LoginRequest();
        request.userName = userName;
        // The password goes encrypted, as the login screen sends it.
        request.password = RsaUtils.encrypt(RuntimeEnvironment.getApplication(), password);
        request.pushID = PushConfig.get();
        LoginResponse login = ApiProvider.createService(LoginApi.class).appLoginWithPassword(request).blockingFirst().data;
        AppLoginConfig.set(ApiProvider.createService(LoginApi.class).getAppStartupLogin().blockingFirst().data);
        LoginCache.setToken(login.token);
        // Takes the first role. A user with no roles fails here.
        LoginResponse.Role role = login.regionRoleList.get(0);
        LoginCache.setSelectedRole(role);
        LoginCache.setSwitchRoleResponseAndInSideClass(ApiProvider.createService(LoginApi.class)
                .switchRole(new SwitchRoleRequest(role.regionID, role.roleID)).blockingFirst().data);
    }

    /**
     * Makes downloads possible as on a device: the manifest's INTERNET and the storage the user
     * grants, external storage mounted, and free space on it (the download and cache folders).
     */
    public static void allowDownloads() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Block counts large enough that a download's free-space check passes.
        ShadowStatFs.registerStats(StorageDirHelper.getDownloadDir(), 100000, 100000, 100000);
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalCacheDir(), 100000, 100000, 100000);
    }

    /** Puts the file in the device's album as its camera would: in DCIM/Camera, scanned into the media store. */
    public static File addToAlbum(String path) throws IOException {
        // Keeps the source file's name. An existing copy is replaced.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/" + new File(path).getName());
        file.getParentFile().mkdirs();
        Files.copy(Paths.get(path), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Scanning inserts the row the album reads (see MediaStoreProvider).
        MediaScannerConnection.scanFile(RuntimeEnvironment.getApplication(), new String[]{file.getPath()}, null, null);
        return file;
    }

    /** Lets the main looper run and real time pass until the condition holds or time is up. */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Idling before each check lets posted work run, so a condition that is already met
            // returns at once.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            // Time is checked after the condition, so a wait of 0 still idles and checks once.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // The sleep gives background threads time to post their results.
            Thread.sleep(20);
        }
    }

    /** Taps as a user would: the app ignores a second tap on one view within a second. */
    public static void tap(View view) throws InterruptedException {
        // More than a second after the last tap, so the app doesn't drop this one as a repeat.
        Thread.sleep(1100);
        view.performClick();
    }

    /** Whether the app has shown a toast with the text; the app's toasts carry their own view. */
    public static boolean toastShown(String text) throws InterruptedException {
        // Toasts with the system view are found by their text; toasts with their own view, by
        // their message TextView.
        return waitFor(() -> ShadowToast.showedToast(text) || shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream().anyMatch(toast -> toast.getView() != null
                && text.equals(((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString())), 5000);
    }

    /** The first view under root that shows the text, or null. */
    public static View viewWithText(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views.isEmpty() ? null : views.get(0);
    }

    /** The first web view under the view, or null. */
    public static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Selects the main screen's bottom tab with the title, as a tap on it would. */
    public static void selectTab(Activity main, String title) {
        CommonTabLayout tabs = main.findViewById(com.syneren.app.R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Every tab with the title gets selected, so the last one wins.
            if (title.contentEquals(tabs.getTitleView(i).getText())) {
                tabs.setCurrentTab(i);
            }
        }
    }

    /** Pulls a list up past its end, as a user does to load the next page. */
    public static void pullUp(View list) {
        long now = android.os.SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        // Starting at three quarters of the height, ten 60 px moves drag 600 px upward over 160
        // ms, and the release lands at the last point.
        float y = list.getHeight() * 3 / 4f;
        // Sent through the root view in window coordinates, so every parent of the list sees the
        // gesture as it would a finger.
        View target = list.getRootView();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        target.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        for (int step = 1; step <= 10; step++) {
            target.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + step * 16, android.view.MotionEvent.ACTION_MOVE, at[0] + x, at[1] + y - step * 60, 0));
        }
        target.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 200, android.view.MotionEvent.ACTION_UP, at[0] + x, at[1] + y - 600, 0));
    }

    /** Scrolls the main screen's workbench, as a user would, until it shows the text. */
    public static boolean scrollWorkbenchTo(Activity main, String text) throws InterruptedException {
        RecyclerView workbench = main.findViewById(com.syneren.app.R.id.recycler_view);
        waitFor(() -> workbench.getAdapter() != null && workbench.getAdapter().getItemCount() > 0, 5000);
        // Stops at the first position that shows the text, or after the last item.
        for (int i = 0; i < workbench.getAdapter().getItemCount() && viewWithText(workbench, text) == null; i++) {
            workbench.scrollToPosition(i);
            // A wait of 0 idles the looper once, so the scroll lays out before the next check.
            waitFor(() -> viewWithText(workbench, text) != null, 0);
        }
        return viewWithText(workbench, text) != null;
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the activity that the app starts next and starts it, as the system would. */
    public static Activity startNext() throws Exception {
        Intent[] next = new Intent[1];
        // next[0] keeps the intent the condition took, as getNextStartedActivity removes it from
        // the queue.
        org.junit.Assert.assertTrue(waitFor(() -> (next[0] = nextStarted()) != null, 5000));
        return start(next[0]);
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        // Only explicit intents work: the component's class is loaded by its name.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the visible text views and their hints, top to bottom. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown also checks the ancestors, so a hidden subtree is skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty text falls back to its hint.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The window must be laid out first, as a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
