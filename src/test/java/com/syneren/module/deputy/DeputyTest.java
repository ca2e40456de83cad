/*
 * Drives the deputy module's screens under Robolectric against a stub API server started for each
 * test. It covers the deputy's information page and its edit-and-review cycle, a staff approval
 * from the to-do list, the deputy-home region lists, a person's card and the multi-deputy picker.
 * Tests log in through AppRun, then build MainActivity or call the module provider, and move from
 * screen to screen by tapping visible text. next() turns the activity the app asked to start into
 * a running one and records its intent in started, so a result can later be handed back with
 * receiveResult. Every check waits up to a timeout for texts to appear instead of checking once.
 */
package com.syneren.module.deputy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syneren.app.AppRun;
import com.syneren.app.R;
import com.syneren.asset.bean.Deputy;
import com.syneren.asset.bean.event.SelectedDeputyListCacheSaveEvent;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.asset.ui.web.WebJsBridge;
import com.syneren.lib.router.provdier.IModuleDeputyProvider;
import com.syneren.module.deputy.bean.EditDeputyInfo;
import com.syneren.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import api.client.ApiProvider;
import app.deputy.api.DeputyApi;
import app.router2.ModuleServices;
import stub.server.ApiServer;

/** My information and its review, the deputy homes, a person's card and the picker. */
@RunWith(RobolectricTestRunner.class)
public class DeputyTest {
    /**
     * Started before and stopped after every test, so each test runs against the server started
     * for it.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        // Storage permissions are granted before any screen opens, so screens that check them find
        // them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** What the app last asked to start, to hand a result back for it as the system would. */
    private static Intent started;

    /**
     * Waits up to 5 s for an intent the app asked to start, records it in started and starts it.
     * The one-element array lets the lambda hand out the intent it polled, because a lambda can
     * only capture effectively final locals. Each call overwrites started, so a test that needs an
     * earlier intent must copy it first.
     */
    private static Activity next() throws Exception {
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 5000));
        started = next[0];
        return AppRun.start(next[0]);
    }

    /** Taps the row (or the control) that shows the text, once it shows, and starts what it opens. */
    private static Activity tapAndOpen(Activity activity, String text) throws Exception {
        // The text must be showing within 5 s, or the test fails here rather than with a null view
        // below.
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(activity.getWindow().getDecorView(), text) != null, 5000));
        View view = AppRun.viewWithText(activity.getWindow().getDecorView(), text);
        // Climbs to the root, and each ancestor whose parent is a RecyclerView replaces the view.
        // The last one kept is the item row under the outermost list, so the row's own click
        // handler fires. With no list above it, the text's own view is tapped, which covers
        // buttons and labels.
        for (View up = view; up.getParent() instanceof View; up = (View) up.getParent()) {
            if (up.getParent() instanceof RecyclerView) {
                view = up;
            }
        }
        AppRun.tap(view);
        return next();
    }

    private static void confirm() throws Exception {
        // Waits up to 3 s for the newest dialog to be showing, then taps its tv_ok button.
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000));
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
    }

    private static Activity myInformation() throws Exception {
        // Logs the deputy account in first; the staff-approval test relies on this to switch back
        // from the staff account.
        AppRun.login("zhangsan", "Deputy@2026");
        return tapAndOpen(Robolectric.buildActivity(MainActivity.class).setup().get(), "我的信息");
    }

    private static void sendPhoneForReview(String phone) {
        // Goes round the UI: it reads the logged-in user's editable info, changes only the phone
        // and submits the whole object, blocking on each call. The caller must log in first, or
        // the calls run as whoever was logged in last.
        EditDeputyInfo info = ApiProvider.createService(DeputyApi.class).getEditDeputyInfo().blockingFirst().data;
        info.phone = phone;
        ApiProvider.createService(DeputyApi.class).setDeputyInfo(info).blockingFirst();
    }

    @Test
    public void myInformationShowsTheData() throws Exception {
        Activity info = myInformation();
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(info).containsAll(List.of("张三", "玄武区代表团", "手机号码", "13800000001", "修改信息")), 5000));
    }

    @Test
    public void aChangeSentForReviewShowsUnderReviewAndARevokeRestoresIt() throws Exception {
        Activity info = myInformation();
        Activity edit = tapAndOpen(info, "修改信息");
        // The edit page's intent is kept now, because opening the phone editor next overwrites
        // started. It is needed later to tell the info page that the edit page finished with
        // RESULT_OK.
        Intent editing = started;
        // the phone row opens the editor; its result comes back as the system hands it on
        Activity editor = tapAndOpen(edit, "手机号码");
        ((TextView) editor.findViewById(R.id.et_content)).setText("13900000001");
        AppRun.tap(editor.findViewById(R.id.action_submit));
        // Robolectric does not deliver the editor's result by itself. The request the edit page
        // made is therefore answered with the editor's own result intent, as the system would.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        AppRun.tap(AppRun.viewWithText(edit.getWindow().getDecorView(), "提交"));
        confirm();
        // Confirming the submit must close the edit page before the info page is told it finished.
        assertTrue(AppRun.waitFor(edit::isFinishing, 5000));
        // The info page gets RESULT_OK for the edit page with no data, and must then show the
        // under-review state.
        shadowOf(info).receiveResult(editing, Activity.RESULT_OK, null);
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(info).contains("审核中"), 5000));

        Activity check = tapAndOpen(info, "审核中");
        // Copied for the same reason as editing: the review page's intent is answered after it
        // finishes.
        Intent checking = started;
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(check).containsAll(List.of("13900000001", "撤销审核")), 5000));
        AppRun.tap(AppRun.viewWithText(check.getWindow().getDecorView(), "撤销审核"));
        confirm();
        assertTrue(AppRun.waitFor(check::isFinishing, 5000));
        // After the revoke, the info page gets RESULT_OK for the review page and must offer 修改信息
        // again.
        shadowOf(info).receiveResult(checking, Activity.RESULT_OK, null);
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(info).contains("修改信息"), 5000));
    }

    @Test
    public void staffApproveAChangeAndTheDeputySeesTheNewValue() throws Exception {
        AppRun.login("zhangsan", "Deputy@2026");
        // The change is sent through the API as the deputy. The staff account then logs in, so the
        // pending change appears in its to-do list.
        sendPhoneForReview("13900000001");
        AppRun.login("wangwu", "Deputy@2026");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity todos = tapAndOpen(main, "待办");
        Activity check = tapAndOpen(todos, "张三的信息修改");
        // The tap on tv_btn2 followed by the confirm dialog must leave the review page showing
        // 已通过.
        AppRun.tap(check.findViewById(R.id.tv_btn2));
        confirm();
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(check.getWindow().getDecorView(), "已通过") != null, 5000));

        // myInformation logs the deputy back in, so the page shows the approved phone with the
        // edit entry available again.
        Activity info = myInformation();
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(info).containsAll(List.of("13900000001", "修改信息")), 5000));
    }

    @Test
    public void aHomesDeputiesListByRegion() throws Exception {
        AppRun.login("zhangsan", "Deputy@2026");
        Activity map = tapAndOpen(Robolectric.buildActivity(MainActivity.class).setup().get(), "代表之家");
        Activity region = tapAndOpen(map, "玄武门街道");
        Activity home = tapAndOpen(region, "玄武门街道代表之家");
        // Each tab tap swaps the list. Each region must show its own deputy and not the other one,
        // so a list that only appended rows would fail the absence check.
        AppRun.tap(AppRun.viewWithText(home.getWindow().getDecorView(), "人大代表"));
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(home).contains("张三") && !AppRun.visibleTexts(home).contains("李四"), 5000));
        AppRun.tap(AppRun.viewWithText(home.getWindow().getDecorView(), "梅园新村街道"));
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(home).contains("李四") && !AppRun.visibleTexts(home).contains("张三"), 5000));
    }

    @Test
    public void aPersonsCardShowsTheDeputy() throws Exception {
        AppRun.login("zhangsan", "Deputy@2026");
        // The card is opened through the module provider with the application context rather than
        // from a screen, and next() picks up the activity it asks for.
        ModuleServices.getProvider(IModuleDeputyProvider.class).openDeputyDetail(RuntimeEnvironment.getApplication(), "deputy-3", 1);
        Activity card = next();
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(card).containsAll(List.of("王芳", "南京某中学 教师", "13800000004")), 5000));
    }

    @Test
    public void thePickerHandsOnTheChosenDeputies() throws Exception {
        AppRun.login("zhangsan", "Deputy@2026");
        List<Deputy> saved = new ArrayList<>();
        // The observer is registered before the picker opens, so the save event fired by 确定 is
        // caught. It collects the deputies the event carries, in order.
        EventBusHelper.selectedDeputyListCacheSaveEvent().observeForever((SelectedDeputyListCacheSaveEvent event) -> saved.addAll(event.deputyList));
        // Opens the picker with an empty preselection, so only the two deputies handed over below
        // can be counted.
        ModuleServices.getProvider(IModuleDeputyProvider.class).openDeputySelect(RuntimeEnvironment.getApplication(), new ArrayList<>(), null, 1);
        Activity picker = next();
        AppRun.tap(picker.findViewById(R.id.fbtn_add));
        Activity book = next();
        assertTrue(AppRun.waitFor(() -> AppRun.webView(book.getWindow().getDecorView()) != null
                && shadowOf(AppRun.webView(book.getWindow().getDecorView())).getLastLoadedUrl() != null, 5000));
        // The add button opens a web page rather than a native list. Only the end of its address
        // is checked, so the server's host and port do not matter.
        assertTrue(shadowOf(AppRun.webView(book.getWindow().getDecorView())).getLastLoadedUrl().endsWith("/api/AddressBookManage/AddressBookHtmlView/AddressBookList?module=1"));
        // what the page's 确定 hands the app
        ((WebJsBridge) shadowOf(AppRun.webView(book.getWindow().getDecorView())).getJavascriptInterface("Android")).SaveSelectedDeputy(
                "[{\"DeputyID\":\"deputy-1\",\"DeputyTermID\":\"term-1-deputy-1\",\"DeputyName\":\"张三\"},"
                        + "{\"DeputyID\":\"deputy-3\",\"DeputyTermID\":\"term-1-deputy-3\",\"DeputyName\":\"王芳\"}]");
        // Once the bridge receives the JSON, the picker lists both deputies and its summary line
        // counts 2.
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(picker).containsAll(List.of("张三", "王芳", "已选择：2人")), 5000));
        AppRun.tap(AppRun.viewWithText(picker.getWindow().getDecorView(), "确定"));
        assertTrue(AppRun.waitFor(() -> saved.size() == 2, 3000));
        // Index 1 is the second entry of the JSON, so the event keeps the order in which the page
        // handed the deputies over.
        assertEquals("王芳", saved.get(1).deputyName);
    }
}
