/*
 * Drives the duty-record screens end to end under Robolectric, against an API server started
 * before each test and stopped after it. Each test logs a user in and builds the main activity. It
 * then reaches a function through the workbench or the to-do list, and each tap leads to the next
 * started activity, which the test picks up from AppRun. Data arrives from the server
 * asynchronously, so every check polls within a time limit rather than asserting at once, and a
 * failure lists the texts on screen. The tests cover the ranking order, year filtering, validation
 * of a score input, a summed total, a downloaded document and a loaded web address.
 */
package com.syneren.module.resumption;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.barteksc.pdfviewer.PDFView;
import com.syneren.app.AppRun;
import com.syneren.app.R;
import com.syneren.collection.asset.bean.cache.URLCache;
import com.syneren.collection.asset.helper.StorageDirHelper;
import com.syneren.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import stub.server.ApiServer;

/** Duty profiles, archives, rankings, scores and the self-evaluation, as users reach them. */
@RunWith(RobolectricTestRunner.class)
public class ResumptionTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the view that shows the text (the row of a list that holds it), scrolled to as a user would. */
    private static void tapText(Activity activity, String text) throws Exception {
        // This can be null on screens without this id; then the wait below only polls and never
        // scrolls.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // On each poll, if the text is not yet visible and the list has rows, the list moves down
        // by half its height. When it cannot scroll further, AppRun.pullUp is called on it
        // instead. The wait gives up after ten seconds.
        assertTrue("shown: " + AppRun.visibleTexts(activity), AppRun.waitFor(() -> {
            View shown = AppRun.viewWithText(activity.getWindow().getDecorView(), text);
            // The child-count check keeps the list from being scrolled before any rows have been
            // laid out.
            if ((shown == null || !shown.isShown()) && list != null && list.getChildCount() > 0) {
                if (list.canScrollVertically(1)) {
                    list.scrollBy(0, list.getHeight() / 2);
                } else {
                    AppRun.pullUp(list);
                }
            }
            return shown != null && shown.isShown();
        }, 10000));
        // The lookup runs again because the view found inside the lambda is not visible out here;
        // the passed wait means it is non-null.
        View view = AppRun.viewWithText(activity.getWindow().getDecorView(), text);
        // Walks up to the root and keeps the last ancestor whose parent is a RecyclerView. With
        // nested lists the outermost row is tapped, and a text outside any list is tapped
        // directly.
        for (View up = view; up.getParent() instanceof View; up = (View) up.getParent()) {
            if (up.getParent() instanceof RecyclerView) {
                view = up;
            }
        }
        AppRun.tap(view);
    }

    /**
     * Returns what AppRun.startNext yields after the tap, so callers chain screens as a user moves
     * through them.
     */
    private static Activity open(Activity from, String text) throws Exception {
        tapText(from, text);
        return AppRun.startNext();
    }

    /**
     * Logs in before the main activity is set up, so the activity starts with that user's session
     * in place.
     */
    private static Activity home(String user) throws Exception {
        AppRun.login(user, "Deputy@2026");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the user's workbench function, scrolled to as a user would. */
    private static Activity workbench(String user, String function) throws Exception {
        Activity main = home(user);
        // Asserting the scroll first makes a missing function fail here rather than as a
        // ten-second timeout inside tapText.
        assertTrue(AppRun.scrollWorkbenchTo(main, function));
        return open(main, function);
    }

    /**
     * Waits up to five seconds until every text is on screen at the same time; neither their order
     * nor their count is checked.
     */
    private static void assertShows(Activity activity, String... texts) throws InterruptedException {
        assertTrue("shown: " + AppRun.visibleTexts(activity), AppRun.waitFor(() -> AppRun.visibleTexts(activity).containsAll(List.of(texts)), 5000));
    }

    @Test
    public void theRankingIsInScoreOrderAndADeputyOpensTheirProfile() throws Exception {
        Activity ranking = workbench("zhangsan", "活跃度排行");
        // my own place first, then everyone by liveness points
        assertShows(ranking, "第1名", "22", "李四", "20", "王芳", "17", "赵强", "11", "陈静", "0");
        // lastIndexOf is used for the viewer's own name because it can appear both in the
        // own-place header and in the list. Strictly increasing indices then prove the rows run
        // from 22 down to 0 points.
        List<String> texts = AppRun.visibleTexts(ranking);
        assertTrue(texts.toString(), texts.lastIndexOf("张三") < texts.indexOf("李四") && texts.indexOf("李四") < texts.indexOf("王芳")
                && texts.indexOf("王芳") < texts.indexOf("赵强") && texts.indexOf("赵强") < texts.indexOf("陈静"));

        Activity profile = open(ranking, "李四");
        assertShows(profile, "李四", "职务：梅园新村社区 书记", "代表证号：NJ17-102", "20", "履职足迹", "履职档案",
                "阅读 +1", "区人大常委会召开第十二次会议", "点赞 +1", "关于推进老旧小区加装电梯的建议");
        // a footprint opens what it records
        tapText(profile, "关于推进老旧小区加装电梯的建议");
        // A one-element array lets the lambda store the intent it polled, since a lambda may only
        // capture effectively final locals.
        Intent[] detail = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (detail[0] = AppRun.nextStarted()) != null, 5000));
        // Only the string form of the extras is checked for the fragment's class name; the
        // activity the intent targets is not asserted.
        assertTrue(String.valueOf(detail[0].getExtras()), String.valueOf(detail[0].getExtras()).contains("ProposalDetailFragment"));
    }

    @Test
    public void myArchiveEntryOpensItsProposals() throws Exception {
        Activity archives = workbench("zhangsan", "我的履职档案");
        assertShows(archives, "议案建议", "提出议案", "提出建议", "履职活动", "学习培训");

        Activity proposals = open(archives, "提出建议");
        assertShows(proposals, "关于推进老旧小区加装电梯的建议");
        // still under review: not in the archives
        assertFalse(AppRun.visibleTexts(proposals).contains("关于加强社区养老服务的建议"));

        // another year: its entries and what they count
        AppRun.tap(archives.findViewById(R.id.menu_more));
        // The more-menu opens a year dialog asynchronously, so the test waits for the latest
        // dialog to be showing before reading its views.
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The year label's parent is tapped, not the label itself.
        AppRun.tap((View) AppRun.viewWithText(dialog, "2025").getParent());
        AppRun.tap(AppRun.viewWithText(dialog, "确定"));
        // Joining the texts with commas checks adjacency: a 0 right after the proposal label and a
        // 1 right after the suggestion label tie each count to its entry for the chosen year.
        assertTrue(AppRun.waitFor(() -> String.join(",", AppRun.visibleTexts(archives)).contains("提出议案,0,提出建议,1"), 5000));
        // The same archive activity, now switched to the other year, opens a list that shows that
        // year's suggestion.
        assertShows(open(archives, "提出建议"), "关于完善城市公共交通的建议");
    }

    @Test
    public void staffSeeEveryDeputysArchivesAndAnEntrysActivities() throws Exception {
        // A staff account sees every deputy rather than a single archive.
        Activity all = workbench("wangwu", "代表履职档案");
        // the district's four deputies and their records of the year
        assertShows(all, "代表人数", "4", "履职记录", "8", "张三", "李四", "王芳", "赵强");
        // The fifth deputy from the ranking is absent, so the list holds only the district's four.
        assertFalse(AppRun.visibleTexts(all).contains("陈静"));

        Activity archives = open(all, "张三");
        assertShows(archives, "查看明细", "提出议案", "学习培训");
        Activity activities = open(archives, "学习培训");
        assertShows(activities, "区人大代表专题学习培训");
        // an entry of proposals lists the deputy's
        assertShows(open(archives, "提出建议"), "关于推进老旧小区加装电梯的建议");
    }

    @Test
    public void aSelfEvaluationAboveTheMaximumIsRefusedAndAValidOneShowsOnTheScorePage() throws Exception {
        // The evaluation is reached through the to-do list instead of the workbench.
        Activity todos = open(home("zhangsan"), "待办");
        Activity evaluation = open(todos, "2026年度代表履职自评");
        assertShows(evaluation, "政治素质", "评分范围：0～5分", "1/3");

        ((EditText) evaluation.findViewById(R.id.edt_self_score)).setText("6");
        AppRun.tap(evaluation.findViewById(R.id.viewNext));
        assertTrue(AppRun.toastShown("评分不能超过5.0"));
        assertShows(evaluation, "1/3");
        ((EditText) evaluation.findViewById(R.id.edt_self_score)).setText(".");
        AppRun.tap(evaluation.findViewById(R.id.viewNext));
        assertTrue(AppRun.toastShown("请先完成该项自评"));
        assertShows(evaluation, "1/3");

        // One pair of score and remark per page; three pairs match the 1/3 counter.
        String[][] answers = {{"4", "遵守宪法法律"}, {"5", "按时出席会议"}, {"9", "定期进站接待"}};
        for (int page = 0; page < answers.length; page++) {
            assertShows(evaluation, (page + 1) + "/3");
            // The fields are read from the page on screen, because the pager can keep neighbouring
            // pages alive with fields of the same id.
            View shown = currentPage(evaluation);
            ((EditText) shown.findViewById(R.id.edt_self_score)).setText(answers[page][0]);
            ((EditText) shown.findViewById(R.id.edt_remark)).setText(answers[page][1]);
            // Next is not tapped on the last page; submit follows instead.
            if (page < answers.length - 1) {
                AppRun.tap(evaluation.findViewById(R.id.viewNext));
            }
        }
        AppRun.tap(evaluation.findViewById(R.id.action_submit));
        // The wait requires the success text inside the dialog, not just any dialog, so an error
        // dialog would not pass.
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功") != null, 5000));
        // Tapping the result view in the dialog starts the score page picked up below.
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_result));

        // 57 points of the year's records and 18 of the self-evaluation
        Activity score = AppRun.startNext();
        // The self-evaluation adds up to 4 + 5 + 9 = 18, and 57 + 18 gives the 75 shown with its
        // grade.
        assertShows(score, "75分", "良好", "出席会议", "25分");
        RecyclerView items = score.findViewById(R.id.recycler_view);
        // These rows sit below the first screen, so the list is scrolled until they show.
        scrollUntilShown(score, items, "自评", "18分");
        scrollUntilShown(score, items, "政治素质：遵守宪法法律", "4分", "联系群众：定期进站接待", "9分");
    }

    /** Scrolls the list down, as a user would, until the screen shows all the texts. */
    private static void scrollUntilShown(Activity activity, RecyclerView list, String... texts) throws InterruptedException {
        // At most 20 steps of a quarter of the list's height. If the texts still don't show,
        // assertShows waits again and then fails listing what is on screen.
        for (int i = 0; i < 20 && !AppRun.visibleTexts(activity).containsAll(List.of(texts)); i++) {
            list.scrollBy(0, list.getHeight() / 4);
        }
        assertShows(activity, texts);
    }

    /** The page of the self-evaluation pager that shows now. */
    private static View currentPage(Activity evaluation) {
        ViewPager pager = evaluation.findViewById(R.id.view_pager);
        // The fragment the adapter returns for the current position must already have its view, or
        // getView gives null.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    @Test
    public void aDeputyNotAssessedIsToldSo() throws Exception {
        // This deputy is not among those assessed, so the score page shows a notice instead of
        // points.
        Activity score = workbench("lisi", "我的履职分值");
        assertShows(score, "2026年度未列入评估", "您非列入评估对象，无法评估！");
    }

    @Test
    public void theMethodDocumentShowsTheServersFile() throws Exception {
        // Downloads are allowed before opening, since the page fetches its file when it opens.
        AppRun.allowDownloads();
        Activity doc = workbench("zhangsan", "评估办法");
        // the page shows once the document's address is in and its file downloaded
        assertTrue(AppRun.waitFor(() -> doc.findViewById(R.id.pdf_view) != null && ((PDFView) doc.findViewById(R.id.pdf_view)).getPageCount() == 2, 10000));
        // Only the first PDF in the download directory is compared below.
        File[] downloaded = StorageDirHelper.getDownloadDir().listFiles((dir, name) -> name.endsWith(".pdf"));
        // Compares bytes with the server's file, read by a path relative to the working directory.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/resumption/estimate-method.pdf")), Files.readAllBytes(downloaded[0].toPath()));
    }

    @Test
    public void myActivenessLoadsTheScorePage() throws Exception {
        // the web pages ask for storage first
        AppRun.allowDownloads();
        Activity page = workbench("zhangsan", "我的活跃度");
        // Waits for both the web view and a first loaded URL, since the page loads after the
        // storage step.
        assertTrue(AppRun.waitFor(() -> AppRun.webView(page.getWindow().getDecorView()) != null
                && shadowOf(AppRun.webView(page.getWindow().getDecorView())).getLastLoadedUrl() != null, 5000));
        // Expects the exact full address that URLCache builds from this path.
        assertEquals(URLCache.getUrl("/api/LivenessManage/LivenessHtmlView/ShowScore"), shadowOf(AppRun.webView(page.getWindow().getDecorView())).getLastLoadedUrl());
    }
}
