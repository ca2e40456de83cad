/*
 * Tests the global search under Robolectric against an API server started for each test. A user is
 * logged in, the search page is opened from the main screen's search bar, keywords are submitted
 * through the keyboard's search action, and results are followed into their detail screens. The
 * helpers wait up to five seconds for texts to appear, because results arrive from the server
 * asynchronously.
 */
package com.syneren.module.search;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.syneren.app.AppRun;
import com.syneren.app.R;
import com.syneren.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stub.server.ApiServer;

/** The search of everything, its categories and their lists, and what the results open. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Created before each test and stopped after it, even when the test fails.
     */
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
        assertTrue("shown: " + AppRun.visibleTexts(activity), AppRun.waitFor(() -> AppRun.visibleTexts(activity).containsAll(List.of(texts)), 5000));
    }

    /** Taps the row of a list that shows the text. */
    private static Activity open(Activity from, String text) throws Exception {
        // This waits only for the text to exist in the view tree; unlike the other suites'
        // helpers, it never scrolls.
        assertTrue("shown: " + AppRun.visibleTexts(from), AppRun.waitFor(() -> AppRun.viewWithText(from.getWindow().getDecorView(), text) != null, 5000));
        View view = AppRun.viewWithText(from.getWindow().getDecorView(), text);
        // Keeps the outermost ancestor that sits directly in a RecyclerView, so a result row, not
        // its label, receives the tap.
        for (View up = view; up.getParent() instanceof View; up = (View) up.getParent()) {
            if (up.getParent() instanceof RecyclerView) {
                view = up;
            }
        }
        AppRun.tap(view);
        return AppRun.startNext();
    }

    private static void search(Activity activity, String keyword) {
        EditText box = activity.findViewById(R.id.et_search);
        box.setText(keyword);
        // Fires the editor action as the keyboard's search key would; no button is tapped.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The search page, from the home page's search bar. */
    private static Activity searchPage(String user) throws Exception {
        AppRun.login(user, "Deputy@2026");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.tap(main.findViewById(R.id.tv_search));
        return AppRun.startNext();
    }

    @Test
    public void aKeywordFindsProposalsAndDeputiesThatOpen() throws Exception {
        Activity page = searchPage("wangfang");
        assertShows(page, "代表", "议案建议", "履职活动", "人大要闻");
        search(page, "张");
        // The first search opens a results activity.
        Activity results = AppRun.startNext();
        assertShows(results, "代表", "张三");
        Activity person = open(results, "张三");
        assertShows(person, "张三");

        // A later search from the results page updates that same activity, so no new activity is
        // awaited.
        search(results, "建议");
        assertShows(results, "议案建议", "关于推进老旧小区加装电梯的建议", "查看更多");
        // This link opens the category's full list, which holds entries that the results page left
        // out.
        Activity more = open(results, "查看更多");
        assertShows(more, "关于保护历史文化街区的建议");
        Activity proposal = open(more, "关于保护历史文化街区的建议");
        assertShows(proposal, "关于保护历史文化街区的建议");
    }
}
