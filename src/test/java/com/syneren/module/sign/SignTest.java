/*
 * Tests signing in to activities by QR code and the lists of sign-ins with coloured statuses,
 * under Robolectric against an API server started for each test. To get a started activity, one
 * test first logs in as staff, saves the activity through the API client and downloads its code
 * image from the server. The file's path goes into a system property under CameraPreview.PICTURE
 * before the scanner opens. The scanner's result is then handed back to the detail screen by hand.
 * Later logins replace the staff session, and tearDown clears the property so no picture carries
 * over to another test.
 */
package com.syneren.module.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syneren.app.AppRun;
import com.syneren.app.R;
import com.syneren.asset.bean.Deputy;
import com.syneren.module.active.bean.ActiveDetail;
import com.syneren.module.active.bean.request.ActiveDetailRequest;
import com.syneren.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import api.client.ApiProvider;
import app.active.api.ActiveApi;
import cn.bingoogolapple.qrcode.core.CameraPreview;
import stub.server.ApiServer;

/** Deputies sign in to activities with their QR code; the sign-ins by status. */
@RunWith(RobolectricTestRunner.class)
public class SignTest {
    /**
     * Started in setUp and stopped in tearDown, so each test talks to a server of its own.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        // Clears the picture path before the server stops, so a later test's scanner does not read
        // a leftover picture.
        System.clearProperty(CameraPreview.PICTURE);
        server.stop();
    }

    /** Taps what shows the text, or the row of a list that holds it, once it shows. */
    private static Activity open(Activity from, String text) throws Exception {
        // Waits up to five seconds for the text, then taps its row, or the text itself when it is
        // in no list.
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(from.getWindow().getDecorView(), text) != null, 5000));
        AppRun.tap(row(AppRun.viewWithText(from.getWindow().getDecorView(), text)));
        return AppRun.startNext();
    }

    /**
     * Unlike the other suites' loops, this returns the innermost ancestor sitting directly in a
     * RecyclerView.
     */
    private static View row(View view) {
        for (View up = view; up.getParent() instanceof View; up = (View) up.getParent()) {
            if (up.getParent() instanceof RecyclerView) {
                return up;
            }
        }
        return view;
    }

    private static Activity home(String user) throws Exception {
        AppRun.login(user, "Deputy@2026");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Activity workbench(String user, String function) throws Exception {
        Activity main = home(user);
        assertTrue(AppRun.scrollWorkbenchTo(main, function));
        return open(main, function);
    }

    /**
     * Returns the outcome instead of asserting, so each caller wraps it in assertTrue.
     */
    private static boolean shows(Activity activity, String... texts) throws InterruptedException {
        return AppRun.waitFor(() -> AppRun.visibleTexts(activity).containsAll(List.of(texts)), 5000);
    }

    /** The district's staff publishes an activity with zhangsan that started ten minutes ago. */
    private static String publishStartedActivity() {
        // Saving an activity needs the staff session; the deputy logs in afterwards through
        // workbench.
        AppRun.login("wangwu", "Deputy@2026");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        ActiveDetail activity = new ActiveDetail();
        activity.activityName = "社区议事协商会";
        activity.address = "玄武门街道代表之家";
        activity.content = "代表与居民协商社区停车管理办法。";
        // 10 × 60000 ms puts the start ten minutes back, and 2 × 3600000 ms puts the end two hours
        // ahead, so sign-in is open while the test runs.
        activity.startTime = format.format(new Date(System.currentTimeMillis() - 10 * 60000L));
        activity.endTime = format.format(new Date(System.currentTimeMillis() + 2 * 3600000L));
        activity.signType = 1;
        Deputy deputy = new Deputy();
        deputy.deputyID = "deputy-1";
        activity.deputyList = List.of(deputy);
        // blockingFirst waits for the save response, and the new activity's id comes from its
        // data.
        return ApiProvider.createService(ActiveApi.class).saveActive(activity).blockingFirst().data.id;
    }

    /** The activity's sign-in code as its detail page shows it, saved as a picture. */
    private File code(String activityID) throws Exception {
        // One file per activity id in the app's cache directory; REPLACE_EXISTING lets the same
        // code be fetched again.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), activityID + ".png");
        // The image is read straight from the server over HTTP, not through the app's client.
        try (InputStream in = new URL("http://" + server.root() + "/api/ActivityManage/Activity/QrCodeImage?activityID=" + activityID).openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    /** Taps the sign button with the picture in front of the camera; the scanner's result comes back as the system hands it. */
    private static void scan(Activity detail, File picture) throws Exception {
        // The property names the picture the camera preview is to read, and it stays set until
        // tearDown clears it.
        System.setProperty(CameraPreview.PICTURE, picture.getPath());
        AppRun.tap(detail.findViewById(R.id.layout_attendance));
        Activity scanner = AppRun.startNext();
        // The scanner finishes by itself once it has a result, so the test waits for that.
        assertTrue(AppRun.waitFor(scanner::isFinishing, 5000));
        ShadowActivity.IntentForResult asked;
        // Discards intents the detail screen started before, until it reaches the request that
        // opened this scanner.
        do {
            asked = shadowOf(detail).getNextStartedActivityForResult();
        } while (!asked.intent.getComponent().equals(scanner.getComponentName()));
        // Delivers the scanner's result code and intent to the detail screen, as the system would
        // when the scanner closes.
        shadowOf(detail).receiveResult(asked.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDeputySignsInWithTheActivitysCodeAndAnotherCodeIsRefused() throws Exception {
        String id = publishStartedActivity();
        // The camera permission is granted before the list opens, so the scanner is not stopped by
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity list = workbench("zhangsan", "签到");
        assertTrue(shows(list, "社区议事协商会", "代表联络站接待活动"));
        // its sign-in has closed
        assertFalse(AppRun.visibleTexts(list).contains("区人大代表专题学习培训"));
        Activity detail = open(list, "社区议事协商会");
        assertTrue(shows(detail, "社区议事协商会", "玄武门街道代表之家", "签到"));

        // The code of a different activity comes first: it is refused with the error text and adds
        // no record.
        scan(detail, code("active-3"));
        assertTrue(AppRun.toastShown(detail.getString(R.string.module_sign_error_qrcode)));
        RecyclerView records = detail.findViewById(R.id.recycler_view_record);
        assertEquals(0, records.getAdapter().getItemCount());

        // The activity's own code then signs in and shows the first sign-in record.
        scan(detail, code(id));
        assertTrue(AppRun.toastShown("签到成功"));
        assertTrue(shows(detail, "第1次签到", "更新签到"));
        // the activity's attendance
        assertEquals(2, ApiProvider.createService(ActiveApi.class).getActiveDetail(new ActiveDetailRequest(id, false)).blockingFirst().data.attendStatus);
    }

    /** Scrolls the list as a user would until the row that shows the text is on screen. */
    private static View rowShowing(Activity list, String text) throws InterruptedException {
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Waits until the adapter exists and has items, since the list fills asynchronously.
        assertTrue(AppRun.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 5000));
        // Steps through positions one by one until a row with the text is bound; each step gets a
        // single check with a zero time limit.
        for (int i = 0; i < rows.getAdapter().getItemCount() && AppRun.viewWithText(rows, text) == null; i++) {
            rows.scrollToPosition(i);
            AppRun.waitFor(() -> AppRun.viewWithText(rows, text) != null, 0);
        }
        return row(AppRun.viewWithText(rows, text));
    }

    private static TextView status(Activity list, String title) throws InterruptedException {
        return rowShowing(list, title).findViewById(R.id.item_tv_state);
    }

    private static void assertStatus(Activity list, String title, String text, int color) throws InterruptedException {
        TextView status = status(list, title);
        assertEquals(text, status.getText().toString());
        // The colour is compared as an exact int, so both the text and its colour must match the
        // status.
        assertEquals(color, status.getCurrentTextColor());
    }

    @Test
    public void allSignInsShowEachStatusByColour() throws Exception {
        // Parsed from hex, so it compares with getCurrentTextColor as a plain int.
        int red = Color.parseColor("#E02020");
        Activity list = workbench("zhangsan", "签到");
        // The all action appears only after the list's menu is built, so the test waits for it.
        assertTrue(AppRun.waitFor(() -> list.findViewById(R.id.action_all) != null, 3000));
        AppRun.tap(list.findViewById(R.id.action_all));
        Activity all = AppRun.startNext();
        assertStatus(all, "区人大代表专题学习培训", "已签", all.getColor(R.color.common_btn_bg_green));
        assertStatus(all, "代表联络站接待活动", "未签", red);

        // A second login as staff in the same test replaces the deputy's session before that
        // user's workbench opens.
        Activity situation = workbench("wangwu", "签到情况");
        assertStatus(situation, "区人大代表专题学习培训（李四）", "请假", situation.getColor(R.color.common_btn_bg_orange));
        assertStatus(situation, "区人大代表专题学习培训（王芳）", "弄虚作假", red);
    }

    @Test
    public void theSignInToDoOpensTheActivitysSignIn() throws Exception {
        Activity todos = open(home("zhangsan"), "待办");
        // The to-do entry may sit below the first screen, so its row is scrolled into view before
        // the tap.
        AppRun.tap(rowShowing(todos, "2026年度人大代表冬训学习"));
        Activity detail = AppRun.startNext();
        // The detail shows the to-do's activity, with its place and time range.
        assertTrue(shows(detail, "2026年度人大代表冬训学习", "玄武区人大常委会培训中心", "2026-12-01 09:00 至 2027-01-31 17:00"));
    }
}
