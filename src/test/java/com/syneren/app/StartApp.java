package com.syneren.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.syneren.module.init.SlashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stub.server.ApiServer;

/**
 * Starts the backend stand-in and the app from its launcher, follows the screens it opens, prints
 * each one's visible texts and writes its screenshot to target/screens/. Not a test: run it with
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * and -Dlogin=user:password to type a login into the login screen as a user would, and
 * -Dopen=A,B to tap, on the screens that follow, what shows A, then B; -Dcamera.picture=file is
 * the picture the camera sees (the QR code scanner's stand-in, CameraPreview, and CameraX's),
 * -Dcamera.video=file the video it films, -Dalbum=A,B the files of the device's album.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        ApiServer server = AppRun.startServer();
        System.out.println("backend stand-in at http://" + server.root());
        // a device has storage: a document or an attachment downloads as there
        AppRun.allowDownloads();
        // The media store is served under the authority "media", so the scanner shadow's inserts
        // and the album files land in it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // With no property set, split gives one empty string, which is skipped.
        for (String file : System.getProperty("album", "").split(",")) {
            if (!file.isEmpty()) {
                AppRun.addToAlbum(file);
            }
        }
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Falls back to the first screen when the package declares no launcher intent.
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), SlashActivity.class);
        }
        int screen = 0;
        // The list is copied because List.of cannot be changed and names are removed as they are
        // tapped. Empty names are dropped, so "A,,B" taps A, then B.
        List<String> open = new ArrayList<>(List.of(System.getProperty("open", "").split(",")));
        open.removeIf(String::isEmpty);
        Activity previous = null;
        // This caps the walk, so screens that open one another endlessly still end: five screens
        // plus one for each name to tap.
        int screens = 5 + open.size();
        while (intent != null && screen < screens) {
            Activity activity = AppRun.start(intent);
            screen++;
            final Intent[] next = new Intent[1];
            AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 6000);
            // Logs in only on a screen that opened nothing by itself and shows the user name
            // field.
            if (next[0] == null && System.getProperty("login") != null && activity.findViewById(id(activity, "et_user")) != null) {
                // The limit of 2 keeps colons in the password: "a:b:c" gives user "a" and password
                // "b:c".
                login(activity, System.getProperty("login").split(":", 2));
                AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 6000);
            }
            // a tap that opens no screen (a tab) lets the next one tap on the same screen
            while (next[0] == null && !open.isEmpty() && scrolledTo(activity, open.get(0))) {
                tapText(activity, open.remove(0));
                AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 6000);
            }
            print(screen, activity);
            intent = next[0];
            // a screen that closes with a result, as the QR code scanner does, hands it back to the screen that asked for it
            if (intent == null && activity.isFinishing() && previous != null) {
                ShadowActivity.IntentForResult asked;
                do {
                    // Earlier requests of the previous screen, aimed at other screens, are dropped
                    // until the one that started this screen turns up.
                    asked = shadowOf(previous).getNextStartedActivityForResult();
                } while (asked != null && !asked.intent.getComponent().equals(activity.getComponentName()));
                if (asked != null) {
                    shadowOf(previous).receiveResult(asked.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                    // The condition is never true, so this waits the full 3 s for the returned
                    // result to take effect.
                    AppRun.waitFor(() -> false, 3000);
                    Toast toast = ShadowToast.getLatestToast();
                    if (toast != null && toast.getView() != null) {
                        System.out.println("TOAST " + ((TextView) toast.getView().findViewById(android.R.id.message)).getText());
                    }
                    // The screen that got the result is printed again under the next number.
                    print(++screen, previous);
                }
            }
            previous = activity;
        }
        server.stop();
    }

    /** Prints the screen's visible texts (and the address of its web page) and draws it to target/screens/. */
    private static void print(int screen, Activity activity) throws IOException {
        // For example "3-MainActivity.png".
        File file = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        AppRun.screenshot(activity, file);
        WebView web = AppRun.webView(activity.getWindow().getDecorView());
        System.out.println("SCREEN " + screen + " " + activity.getClass().getName() + " " + AppRun.visibleTexts(activity)
                + (web != null ? " web page " + shadowOf(web).getLastLoadedUrl() : "") + " -> " + file);
    }

    private static int id(Activity activity, String name) {
        // Ids are looked up by name at run time; getIdentifier gives 0 for a name that does not
        // exist.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** Whether the screen shows the text, once its workbench or list is scrolled to it as a user would. */
    private static boolean scrolledTo(Activity activity, String text) throws InterruptedException {
        if (activity.findViewById(id(activity, "recycler_view")) != null) {
            AppRun.scrollWorkbenchTo(activity, text);
        }
        return AppRun.viewWithText(activity.getWindow().getDecorView(), text) != null;
    }

    /** Taps the row or control that shows the text, as a user would. */
    private static void tapText(Activity activity, String text) throws InterruptedException {
        View view = AppRun.viewWithText(activity.getWindow().getDecorView(), text);
        // Ends on the outermost ancestor that is a list row, so a text inside a row taps the row.
        for (View up = view; up != null && up.getParent() instanceof View; up = (View) up.getParent()) {
            if (up.getParent() instanceof RecyclerView) {
                view = up;
            }
        }
        // a text that takes no tap itself, as a tab's title or a label on a control: its parent does
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        // a row that takes no tap itself, as a picture of the album: its control does (the check box)
        if (view.getParent() instanceof RecyclerView && control(view) != null) {
            view = control(view);
        }
        System.out.println("OPEN " + text);
        AppRun.tap(view);
    }

    /** The view, or the first view under it, that takes a tap; null for none. */
    private static View control(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        // Depth first, so the first clickable view in child order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = control(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types the user name and password into the login screen (in password mode) and taps 登录. */
    private static void login(Activity activity, String[] login) throws InterruptedException {
        // Granted before login, so the screens that follow it find storage, camera and microphone
        // allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Where the user name field is hidden, tv_change switches to the form that shows it.
        if (!activity.findViewById(id(activity, "et_user")).isShown()) {
            activity.findViewById(id(activity, "tv_change")).performClick();
        }
        ((TextView) activity.findViewById(id(activity, "et_user"))).setText(login[0]);
        ((TextView) activity.findViewById(id(activity, "et_password"))).setText(login[1]);
        System.out.println("LOGIN " + login[0] + " " + AppRun.visibleTexts(activity));
        AppRun.tap(activity.findViewById(id(activity, "tv_login")));
    }
}
