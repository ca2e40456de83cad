/*
 * Checks the home screens that different accounts get, under Robolectric and against a stub server
 * started for each test. It covers the common layout and its second tab's top bar, and the NanJing
 * layout with its report and headline lists and its channels dialog. It also covers the SMS check
 * that guards the budget system and the NanJing mine page. Helpers find a view by its text, tap
 * the list row holding it and start whatever the tap asked for through AppRun.startNext. Expected
 * texts are awaited with a timeout, and a failed wait prints what was visible.
 */
package com.syneren.module.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syneren.app.AppRun;
import com.syneren.app.R;
import com.syneren.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stub.server.ApiServer;

/** The home pages of each layout, the channels dialog, the budget system's check and the NanJing mine page. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void assertShows(Activity activity, String... texts) throws InterruptedException {
        // Every text must be visible at the same time within 5 s. On failure, the message lists
        // what was visible, which shows which screen was actually reached.
        assertTrue("shown: " + AppRun.visibleTexts(activity), AppRun.waitFor(() -> AppRun.visibleTexts(activity).containsAll(List.of(texts)), 5000));
    }

    /** Taps what shows the text (the row of a list that holds it). */
    private static void tapText(Activity activity, String text) throws Exception {
        assertTrue("shown: " + AppRun.visibleTexts(activity), AppRun.waitFor(() -> AppRun.viewWithText(activity.getWindow().getDecorView(), text) != null, 5000));
        View view = AppRun.viewWithText(activity.getWindow().getDecorView(), text);
        // Climbs to the root and keeps the last ancestor whose parent is a RecyclerView, which is
        // the row under the outermost list. Text outside any list is tapped itself.
        for (View up = view; up.getParent() instanceof View; up = (View) up.getParent()) {
            if (up.getParent() instanceof RecyclerView) {
                view = up;
            }
        }
        AppRun.tap(view);
    }

    private static Activity open(Activity from, String text) throws Exception {
        // Starts whatever activity the tap asked for, so the caller gets the opened page rather
        // than the one it tapped.
        tapText(from, text);
        return AppRun.startNext();
    }

    private static Activity main(String user) {
        // The account logs in before MainActivity is built, which decides which home layout the
        // two layout tests see.
        AppRun.login(user, "Deputy@2026");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void theCommonHomeShowsItsPartsAndItsFunctionsOpen() throws Exception {
        Activity main = main("chenjing");
        // banner (the channel's newest), functions, the channel's news list
        assertShows(main, "首页", "界首", "我的", "搜索", "区人大常委会召开第十二次会议", "人大要闻", "我的通知", "活动中心", "备忘录",
                "代表联络站开展集中接待活动", "查看更多");
        // The function entry opens a page titled like the entry itself.
        assertShows(open(main, "我的通知"), "我的通知");

        // the JiangShu home: its top bar, the first item's page below, another item's on a tap
        AppRun.selectTab(main, "界首");
        assertShows(main, "人大要闻", "代表风采", "学习园地", "区人大常委会召开第十二次会议");
        // Tapping another top-bar item replaces the page below with that item's content, here
        // showing 法律法规.
        tapText(main, "学习园地");
        assertShows(main, "法律法规");
    }

    @Test
    public void theNanJingHomeShowsItsPartsAndItsChannels() throws Exception {
        Activity main = main("wangfang");
        // functions of the first center block, then the headlines: banner and the news and activity stream
        assertShows(main, "首页", "我的", "一网两H", "预算联网", "议案建议总览", "活动中心", "区人大常委会召开第十二次会议");
        RecyclerView reports = main.findViewById(R.id.recycler_view_report);
        // The report list is checked by its adapter's item count of 2, not by text.
        assertTrue(AppRun.waitFor(() -> reports.getAdapter().getItemCount() == 2, 5000));
        RecyclerView headlines = main.findViewById(R.id.recycler_view);
        // The stream entry sits below the first screenful. Each poll therefore scrolls the
        // headline list by half its height before looking again, until the entry shows or 5 s
        // pass.
        assertTrue(AppRun.waitFor(() -> {
            headlines.scrollBy(0, headlines.getHeight() / 2);
            return AppRun.visibleTexts(main).contains("代表联络站接待活动");
        }, 5000));
        assertShows(open(main, "活动中心"), "活动中心");

        // 一网两H: the official site, WeChat and Weibo; WeChat is not installed here
        tapText(main, "一网两H");
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        // The channels dialog is searched through its own window, since it is not part of the
        // activity's views.
        View channels = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(AppRun.viewWithText(channels, "官网"));
        assertNotNull(AppRun.viewWithText(channels, "微博"));
        AppRun.tap(AppRun.viewWithText(channels, "微信"));
        // Tapping 微信 with no WeChat installed must only show a toast, not start anything.
        assertTrue(AppRun.toastShown("未安装微信！"));
    }

    /** The address the page's web view loaded, once it did. */
    private static String loaded(Activity page) throws InterruptedException {
        // Waits until a web view exists and has loaded an address, because the page creates and
        // loads it after it starts.
        assertTrue(AppRun.waitFor(() -> AppRun.webView(page.getWindow().getDecorView()) != null
                && shadowOf(AppRun.webView(page.getWindow().getDecorView())).getLastLoadedUrl() != null, 5000));
        return shadowOf(AppRun.webView(page.getWindow().getDecorView())).getLastLoadedUrl();
    }

    @Test
    public void aWrongBudgetCodeIsRefusedAndTheRightOneOpensTheBudgetSystem() throws Exception {
        AppRun.allowDownloads();
        Activity main = main("wangfang");
        Activity check = open(main, "预算联网");
        // the code goes to the masked phone on opening; the resend waits
        assertShows(check, "预算联网安全验证", "+86 138*****004");
        // The resend label counts down, so only its fixed ending is matched.
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(check).stream().anyMatch(text -> text.endsWith("s后重新获取")), 5000));
        // The code is read from the stub server's record for that phone, so the test never has to
        // receive an SMS.
        String issued = server.issuedSmsCode("13800000004");
        assertNotNull(issued);

        EditText code = check.findViewById(R.id.et_sms);
        // Whichever of the two fixed codes differs from the issued one is entered, so the wrong
        // attempt stays wrong even if the server issued 000000.
        code.setText(issued.equals("000000") ? "111111" : "000000");
        tapText(check, "确定");
        assertTrue(AppRun.toastShown("验证码错误或已失效！"));

        code.setText(issued);
        tapText(check, "确定");
        // The right code starts the budget page with the phone in its address and finishes the
        // check page.
        assertTrue(loaded(AppRun.startNext()).endsWith("/budget/Index?phone=13800000004"));
        assertTrue(check.isFinishing());

        // the budget system knows the login now: it opens at once
        assertTrue(loaded(open(main, "预算联网")).endsWith("/budget/Index?phone=13800000004"));
    }

    @Test
    public void theNanJingMineShowsTheOwnersScore() throws Exception {
        Activity main = main("wangfang");
        // The job line and deputy number are read from the server's stored deputies, so the
        // expectation follows the fixture data.
        AppRun.selectTab(main, "我的");
        // the owner's card and activeness score, the page's functions, the bottom entries
        assertShows(main, "王芳", "职务：" + deputy("deputy-3").get("workPlace").getAsString(), "代表证号：" + deputy("deputy-3").get("deputyCode").getAsString(),
                "活跃度", "17", "我的履职档案", "我的议案建议", "备忘录", "切换角色", "系统设置");
        // The activeness score block opens the ranking page.
        AppRun.tap(main.findViewById(R.id.ll_score));
        assertShows(AppRun.startNext(), "全市代表前5名");
    }

    private JsonObject deputy(String id) {
        // Scans the server's stored deputies array by deputyID and returns the first match, or
        // null when no entry has that ID.
        for (JsonElement deputy : server.stored("deputies").getAsJsonArray()) {
            if (deputy.getAsJsonObject().get("deputyID").getAsString().equals(id)) {
                return deputy.getAsJsonObject();
            }
        }
        return null;
    }
}
