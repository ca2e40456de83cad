/*
 * Each test runs against the stub server with storage granted and reaches a web page as a user
 * would: through the login screen link, a workbench row or the function router. It then checks the
 * address the web view last loaded. openedPage waits for the next started intent, starts it, and
 * waits until the web view has loaded something; loadedUrl reads that address back from
 * Robolectric's shadow. The last tests get the page's JavaScript interface named "Android" and
 * call it as page script would.
 */
package com.syneren.collection.asset.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syneren.app.AppRun;
import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.asset.bean.config.FunctionItem;
import com.syneren.asset.bean.config.SourceConfig;
import com.syneren.collection.asset.bean.cache.URLCache;
import com.syneren.module.login.LoginActivity;
import com.syneren.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import app.router.FragmentFactory;
import stub.server.ApiServer;

/** The web pages, opened as a user opens them, and the page's bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        // Granted up front so pages open without a permission prompt; the storage-denied test
        // turns this back off.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the page the app asked for and waits until its web view has loaded an address. */
    private static Activity openedPage() throws Exception {
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 5000));
        Activity page = AppRun.start(next[0]);
        // Both parts are needed, because the web view can exist before its first load.
        assertTrue(AppRun.waitFor(() -> AppRun.webView(page.getWindow().getDecorView()) != null
                && shadowOf(AppRun.webView(page.getWindow().getDecorView())).getLastLoadedUrl() != null, 5000));
        return page;
    }

    private static String loadedUrl(Activity page) {
        // Returns the last address loaded, so a later redirect or error page replaces the first
        // one.
        return shadowOf(AppRun.webView(page.getWindow().getDecorView())).getLastLoadedUrl();
    }

    /** Logs in and taps the workbench item with the name; returns the page it opens. */
    private static Activity openFromWorkbench(String name) throws Exception {
        // The workbench items come from the logged-in user's config.
        AppRun.login("zhangsan", "Deputy@2026");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(main.getWindow().getDecorView(), name) != null, 3000));
        View row = AppRun.viewWithText(main.getWindow().getDecorView(), name);
        // Climbs from the label to the row that sits directly in the RecyclerView, since item
        // clicks are set on rows.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        AppRun.tap(row);
        return openedPage();
    }

    @Test
    public void theLoginScreensPrivacyLinkLoadsThePolicy() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(login.getWindow().getDecorView(), "《隐私政策》") != null, 3000));
        AppRun.tap(AppRun.viewWithText(login.getWindow().getDecorView(), "《隐私政策》"));
        Activity page = openedPage();
        // URLCache turns the relative path into the server's full address.
        assertEquals(URLCache.getUrl("/api/HomeHtmlView/Privacypolicy"), loadedUrl(page));
        assertTrue(AppRun.visibleTexts(page).contains("隐私政策"));
    }

    @Test
    public void withStorageDeniedThePrivacyPolicyStillLoads() throws Exception {
        // Overrides the grant from setUp for this test only.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(login.getWindow().getDecorView(), "《隐私政策》") != null, 3000));
        AppRun.tap(AppRun.viewWithText(login.getWindow().getDecorView(), "《隐私政策》"));
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 5000));
        Activity page = AppRun.start(next[0]);
        // the page asks for storage, and the user says no
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 5000));
        // The page's request for storage arrives as another started activity.
        Activity asking = AppRun.start(next[0]);
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Denies each requested permission, with as many results as permissions were asked for.
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // Even after the denial, the policy address must be what the web view loaded.
        assertTrue(AppRun.waitFor(() -> AppRun.webView(page.getWindow().getDecorView()) != null
                && URLCache.getUrl("/api/HomeHtmlView/Privacypolicy").equals(loadedUrl(page)), 5000));
    }

    @Test
    public void technicalSupportLoadsTheAboutPage() throws Exception {
        Activity page = openFromWorkbench("技术服务支持");
        // Both the address and the title text are checked.
        assertEquals(URLCache.getUrl("/api/HomeHtmlView/AboutUs"), loadedUrl(page));
        assertTrue(AppRun.visibleTexts(page).contains("技术服务支持"));
    }

    @Test
    public void theDeputyBookLoadsTheH5List() throws Exception {
        Activity page = openFromWorkbench("代表名册");
        // The H5 list is loaded from the stub server's own address.
        assertEquals("http://" + server.root() + "/H5/Index#pages/DeputyBook/list", loadedUrl(page));
    }

    @Test
    public void walkIntoDeputiesLoadsTheConfiguredAddressWithItsParameter() throws Exception {
        Activity page = openFromWorkbench("走近代表");
        // The configured address carries the item as JSON in t: its name, its funcType, and its
        // source with an empty jsonString.
        assertEquals("http://" + server.root() + "/H5/Index#pages/WalkInDeputy/index"
                + "?t={\"name\":\"走近代表\",\"funcType\":\"5889\",\"source\":{\"type\":\"WalkInDeputy\",\"jsonString\":\"\"}}", loadedUrl(page));
    }

    @Test
    public void anOutLinkLoadsItsAddress() throws Exception {
        Activity page = openFromWorkbench("履职指南");
        assertEquals("http://" + server.root() + "/H5/Index#pages/Guide/index", loadedUrl(page));
    }

    @Test
    public void anOutLinkThatIsNoWebAddressShowsTheErrorPage() throws Exception {
        // A hand-built item whose source type is an app scheme rather than http; routing it must
        // fall back to the bundled error page.
        FunctionItem link = new FunctionItem("外部链接", 65535);
        link.source = new SourceConfig();
        link.source.type = "weixin://dl/chat";
        FragmentFactory.openFunction(RuntimeEnvironment.getApplication(), link);
        assertEquals("file:///android_asset/errorCode.html", loadedUrl(openedPage()));
    }

    @Test
    public void thePageSetsTheTitleAndClosesThroughTheBridge() throws Exception {
        Activity page = openFromWorkbench("代表名册");
        // The bridge object the page sees under the name "Android".
        WebJsBridge bridge = (WebJsBridge) shadowOf(AppRun.webView(page.getWindow().getDecorView())).getJavascriptInterface("Android");
        // The title arrives as JSON and must show as text on the page.
        bridge.setAppTitle("{\"title\":\"代表名册（玄武区）\"}");
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(page).contains("代表名册（玄武区）"), 3000));
        // The argument is empty; the call alone finishes the page.
        bridge.FinishActivity("");
        assertTrue(AppRun.waitFor(page::isFinishing, 3000));
    }

    @Test
    public void aLapsedTokenReportedByThePageLogsOut() throws Exception {
        Activity page = openFromWorkbench("代表名册");
        WebJsBridge bridge = (WebJsBridge) shadowOf(AppRun.webView(page.getWindow().getDecorView())).getJavascriptInterface("Android");
        // The page reports a lapsed token, and the app must clear the login and start
        // LoginActivity.
        bridge.tokenInvalid("登录已失效，请重新登录！");
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 5000));
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(LoginCache.isLogin());
    }
}
