/*
 * Each test logs in against a stub API server that is started before it and stopped after it, so
 * every test starts from the server's initial data. A test reaches the to-do list by tapping the
 * main screen's tile, picking up the intent that tap starts, launching it, and waiting for the
 * RecyclerView to fill. row() climbs from a text to the list item that holds it, so taps reach the
 * item's click handler. The signing test follows one proposal from the to-do list through the
 * signature pad, the proposal's signature list and back to the done list.
 */
package com.syneren.module.todo.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syneren.app.AppRun;
import com.syneren.app.R;
import com.syneren.collection.asset.ui.signature.SignatureView;
import com.syneren.module.main.MainActivity;
import com.syneren.module.todo.signature.TodoSignatureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.router.ModuleRouter;
import stub.server.ApiServer;

/** The to-do list from the workbench, the done list and signing a proposal. */
@RunWith(RobolectricTestRunner.class)
public class AggrTodoListFragmentTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for each test keeps the signing test's change from reaching the other
        // tests.
        server = AppRun.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in and taps the workbench's to-do tile; returns the list it opens, once loaded. */
    private static Activity openToDos(String user) throws Exception {
        AppRun.login(user, "Deputy@2026");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tile is polled for up to 5 s because the main screen fills in asynchronously. A
        // timeout fails here instead of passing null to tap.
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(main.getWindow().getDecorView(), "待办") != null, 5000));
        AppRun.tap(AppRun.viewWithText(main.getWindow().getDecorView(), "待办"));
        return openedList();
    }

    private static Activity openedList() throws Exception {
        // A one-element array lets the lambda keep the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 5000));
        Activity list = AppRun.start(next[0]);
        // At least one child counts as loaded, so a list that stays empty fails after 5 s.
        assertTrue(AppRun.waitFor(() -> ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildCount() > 0, 5000));
        return list;
    }

    private static View row(Activity activity, String text) {
        View view = AppRun.viewWithText(activity.getWindow().getDecorView(), text);
        // Climbs until the parent is the RecyclerView itself, so the view returned is the whole
        // item. It gives null when the text is not on screen.
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void theListShowsTheRolesToDos() throws Exception {
        Activity list = openToDos("zhangsan");
        List<String> texts = AppRun.visibleTexts(list);
        // containsAll ignores order and any extra texts on screen.
        assertTrue(texts.containsAll(List.of("待办", "关于加强社区养老服务的建议", "代表联络站接待活动", "履职登记审核")));
        // one role: no tip
        assertFalse(texts.stream().anyMatch(text -> text.contains("切换角色")));
    }

    @Test
    public void theOtherRolesToDosShowAsATip() throws Exception {
        Activity list = openToDos("lisi");
        // Polled, since the other role's count can arrive after the list itself.
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(list).contains(
                "【秦淮区人大-工作人员】角色存在1条未处理的事项，请退至首页 单击“我的->切换角色”后处理"), 5000));
    }

    @Test
    public void signingAProposalMovesItToTheDoneList() throws Exception {
        Activity list = openToDos("zhangsan");
        // The row is tapped, not its title text, so the item's own click listener runs.
        AppRun.tap(row(list, "关于加强社区养老服务的建议"));
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 5000));
        // The target class is checked before launching, so a wrong route fails here and not on a
        // missing view.
        assertEquals(TodoSignatureActivity.class.getName(), next[0].getComponent().getClassName());
        Activity signing = AppRun.start(next[0]);

        View submit = AppRun.viewWithText(signing.getWindow().getDecorView(), "提交");
        // Submitting before anything is drawn must be refused with the "请签名" toast.
        AppRun.tap(submit);
        assertTrue(AppRun.toastShown("请签名"));

        SignatureView pad = signing.findViewById(R.id.signature_view);
        // One stroke: down at (20,20), a move to (120,80) 50 ms later, and up at 100 ms, all
        // sharing the same down time.
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 120, 80, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 120, 80, 0));
        AppRun.tap(submit);
        // This wait is longer (8 s) because it covers the submit round trip and the dialog that
        // follows.
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && AppRun.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功") != null, 8000));

        // 查看 opens the proposal, whose 查看签名 lists the new signature beside the leader's
        AppRun.tap(AppRun.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查看"));
        Activity detail = AppRun.startNext();
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(detail.getWindow().getDecorView(), "查看签名") != null
                && AppRun.viewWithText(detail.getWindow().getDecorView(), "查看签名").isShown(), 5000));
        AppRun.tap(AppRun.viewWithText(detail.getWindow().getDecorView(), "查看签名"));
        Activity signatures = AppRun.startNext();
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(signatures).containsAll(List.of("王芳", "【领衔】", "张三")), 5000));

        // the done list, from the to-do list's menu, now holds it; the to-dos no longer do
        Activity refreshed = openToDos("zhangsan");
        // openToDos logs in again and opens a new list, where the signed proposal must have no
        // row.
        assertTrue(row(refreshed, "关于加强社区养老服务的建议") == null);
        // The done list is opened from this screen's action and read through openedList, like the
        // to-do list.
        AppRun.tap(refreshed.findViewById(R.id.action_done));
        Activity done = openedList();
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(done).containsAll(List.of("已办", "关于加强社区养老服务的建议")), 5000));
    }

    @Test
    public void anUnknownKindSaysSo() throws Exception {
        // 9999 is passed as a kind the router has no module for, so a toast is expected instead of
        // an activity.
        ModuleRouter.navigate(RuntimeEnvironment.getApplication(), 0, "x-1", 9999, false);
        assertTrue(AppRun.toastShown("未知模块"));
    }
}
