/*
 * Tests the notice list reached from the workbench and holds three helpers that the other test
 * classes call. openFromWorkbench logs in, scrolls the workbench to an item and taps it; opened
 * waits for the next recorded intent and starts its activity; row climbs from a text view to the
 * RecyclerView item that takes the tap. Unread notices are told apart by text color and the unread
 * tip by whether it is shown. The tests cover reading one notice, marking all read twice, and
 * routing a to-do of kind notice straight to its detail.
 */
package com.syneren.module.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syneren.app.AppRun;
import com.syneren.app.R;
import com.syneren.module.main.MainActivity;
import com.syneren.module.notice.detail.NoticeDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.router.ModuleRouter;
import stub.server.ApiServer;

/** My notices from the workbench, the unread ones bold; reading one; all read. */
@RunWith(RobolectricTestRunner.class)
public class NoticeListFragmentTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in and taps the workbench's item; returns the screen it opens. */
    public static Activity openFromWorkbench(String user, String item) throws Exception {
        // Login comes before MainActivity is built, so the main screen starts with the session
        // already set.
        AppRun.login(user, "Deputy@2026");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the workbench's last category: scrolled to, as a user would
        assertTrue(AppRun.scrollWorkbenchTo(main, item));
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(main.getWindow().getDecorView(), item) != null, 5000));
        AppRun.tap(row(main, item));
        return opened();
    }

    public static Activity opened() throws Exception {
        // A one-slot array lets the lambda keep the intent it polled, since a lambda can only
        // capture effectively final locals; the first non-null intent ends the wait.
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 5000));
        // A tap only records the intent, so it is started here to get the screen that the tap
        // opened.
        return AppRun.start(next[0]);
    }

    /** The row of a list that holds the text: the item view that takes the tap. */
    public static View row(Activity activity, String text) {
        View view = AppRun.viewWithText(activity.getWindow().getDecorView(), text);
        // Climbs parents until a parent is the RecyclerView, so the tap reaches the item view that
        // owns the click listener rather than the inner text; a text that is not found gives null.
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Whether the row of the text shows as unread: bold and black (Robolectric's paint keeps no bold flag). */
    private static boolean shownUnread(Activity list, String text) {
        // The text must be on screen, as the found view is cast and read without a check; a row
        // counts as unread only when its color is exactly Color.BLACK.
        return ((TextView) AppRun.viewWithText(list.getWindow().getDecorView(), text)).getCurrentTextColor() == Color.BLACK;
    }

    /**
     * Both notices are ones the server lists for the first account: UNREAD is still unread and
     * READ has already been read.
     */
    private static final String UNREAD = "玄武区人大代表小组定于12月15日下午2时召开第四季度活动会议，请各位代表准时参加。";
    private static final String READ = "代表联络站本月接待选民活动安排已发布，请在工作台查看活动详情。";

    @Test
    public void theListShowsUnreadNoticesAndReadingOneMarksIt() throws Exception {
        Activity list = openFromWorkbench("zhangsan", "我的通知");
        // The tip reads 1 unread, which matches UNREAD being the only unread notice of the two.
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(list).containsAll(List.of("我的通知", UNREAD, READ, "您有1条未读通知")), 5000));
        assertTrue(shownUnread(list, UNREAD));
        assertFalse(shownUnread(list, READ));

        AppRun.tap(row(list, UNREAD));
        Activity detail = opened();
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(detail).containsAll(List.of("查看明细", UNREAD, "2026-12-08 10:30")), 5000));
        // Opening the detail turns the row in the list left behind to the read color without the
        // list being reopened.
        assertFalse(shownUnread(list, UNREAD));

        // the stand-in keeps it read: the list opened again has no unread tip
        Activity again = openFromWorkbench("zhangsan", "我的通知");
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(again).contains(UNREAD), 5000));
        // With nothing unread the tip view is not shown at all.
        assertFalse(again.findViewById(R.id.tv_tip).isShown());
        assertFalse(shownUnread(again, UNREAD));
    }

    @Test
    public void allReadTwiceSaysNothingIsUnread() throws Exception {
        Activity list = openFromWorkbench("zhangsan", "我的通知");
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(list).contains(UNREAD), 5000));
        // The first tap marks every notice read, seen when UNREAD loses its unread color.
        AppRun.tap(list.findViewById(R.id.action_all_read));
        assertTrue(AppRun.waitFor(() -> !shownUnread(list, UNREAD), 5000));
        // The second tap finds nothing left unread and answers only with this toast.
        AppRun.tap(list.findViewById(R.id.action_all_read));
        assertTrue(AppRun.toastShown("暂时没有未读消息了哦"));
    }

    @Test
    public void aToDoOfKindNoticeOpensTheNotice() throws Exception {
        AppRun.login("lisi", "Deputy@2026");
        // Routing goes through ModuleRouter with no screen open; the recorded intent must name
        // NoticeDetailFragment in its fragment_canonical_name extra before it is started.
        ModuleRouter.navigate(RuntimeEnvironment.getApplication(), 0, "notice-1", 1281);
        Intent next = AppRun.nextStarted();
        assertEquals(NoticeDetailFragment.class.getCanonicalName(), next.getStringExtra("fragment_canonical_name"));
        Activity detail = AppRun.start(next);
        // The title is matched by its start, so the check holds even when more text follows it in
        // the same view.
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(detail).contains("查看详情")
                && AppRun.visibleTexts(detail).stream().anyMatch(text -> text.startsWith("关于举办年度代表履职培训的通知")), 5000));
    }
}
