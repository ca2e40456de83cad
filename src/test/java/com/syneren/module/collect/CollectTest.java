/*
 * Robolectric tests that drive the opinion-collection screens end to end against a stub API
 * server. Each test logs in, builds the main activity, reaches the campaign list or the to-do
 * list, and checks the toasts and visible texts that follow each action. Helpers find views by
 * their shown text, scroll lists until that text appears, climb to the list row or to the nearest
 * tappable ancestor, and tap it. Taps that open a screen only record an intent, so each one is
 * followed by next() and AppRun.start to launch the screen by hand.
 */
package com.syneren.module.collect;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syneren.app.AppRun;
import com.syneren.app.R;
import com.syneren.lib.router.provdier.IModuleCollectProvider;
import com.syneren.module.main.MainActivity;
import com.zhy.view.flowlayout.TagView;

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

import app.router2.ModuleServices;
import stub.server.ApiServer;

/** The opinion collection from the workbench and the to-do list: each kind of campaign answered and counted. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {
    /**
     * Campaign titles the list is expected to show; the last belongs to an ended campaign that
     * appears only on the 所有 tab.
     */
    private static final String LAW = "《南京市物业管理条例（修订草案）》征求意见";
    private static final String DISCUSSION = "老旧小区改造专题讨论";
    private static final String PROJECT = "2027年玄武区民生实事项目征集";
    private static final String VOTE = "2027年玄武区民生实事项目代表票决";
    private static final String ENDED_LAW = "《南京市养犬管理条例（草案）》征求意见";

    /**
     * Stub backend for one test, started in setUp and stopped in tearDown.
     */
    private ApiServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Order matters: the server starts first, then the login, then the main activity is built
        // and taken through its lifecycle with setup().
        server = AppRun.startServer();
        AppRun.login("zhangsan", "Deputy@2026");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static List<String> texts(Activity activity) {
        return AppRun.visibleTexts(activity);
    }

    /**
     * Depth-first walk that collects every view of the type, view itself included, parents before
     * children and in layout order. The loop ends at once for a view that is not a group. Callers
     * pass in the list to fill and get it back, and that order is what questions.get(0) later
     * relies on.
     */
    private static <V extends View> List<V> views(View view, Class<V> type, List<V> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    /** The shown view whose text is the text, with the screen's lists scrolled down to it as a user would. */
    private static TextView find(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // At most 20 rounds, each scrolling every RecyclerView on screen by half its height until
        // a shown TextView carries the text. A list of zero height never moves, so the rounds run
        // out and the last check returns null.
        for (int i = 0; i < 20 && showing(root, text) == null; i++) {
            for (RecyclerView list : views(root, RecyclerView.class, new ArrayList<>())) {
                list.scrollBy(0, list.getHeight() / 2);
            }
        }
        return showing(root, text);
    }

    private static TextView showing(View root, String text) {
        for (TextView view : views(root, TextView.class, new ArrayList<>())) {
            // isShown rejects views that are gone or sit inside hidden parents; contentEquals
            // needs the whole text, so a longer string that merely contains it does not match.
            if (view.isShown() && text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    /** The row of a list that shows the text: the item view that takes the tap. */
    private static View row(Activity activity, String text) {
        View view = find(activity, text);
        // Climbs until the parent is a RecyclerView, which gives the item view the adapter bound.
        // With no list above it stops at the top view, and a missing text passes null through.
        while (view != null && view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The row of the form whose title holds the text (a required one starts with *). */
    private static View formRow(Activity form, String title) {
        // Looks the title up with AppRun.viewWithText instead of find, so no list is scrolled
        // first, then climbs to the list item the same way row does.
        View view = AppRun.viewWithText(form.getWindow().getDecorView(), title);
        while (view != null && view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the text, or the first view around it that takes a tap. */
    private static void tapText(Activity activity, String text) throws InterruptedException {
        View view = find(activity, text);
        // The failure message lists everything on screen, showing what was there instead of the
        // text.
        assertNotNull(text + " in " + texts(activity), view);
        // Walks up to the first ancestor with a click listener, because the text view is often not
        // the one that handles taps; if none has one, the top view is tapped.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AppRun.tap(view);
    }

    private static void assertShows(Activity activity, String... shown) throws InterruptedException {
        // Polls for up to 5000 ms until every expected text is visible at the same time; on
        // failure the message prints what was shown.
        boolean all = AppRun.waitFor(() -> texts(activity).containsAll(List.of(shown)), 5000);
        assertTrue("shown: " + texts(activity), all);
    }

    private static Intent next() throws Exception {
        // A one-element array lets the lambda keep the intent it polls for; the wait ends as soon
        // as AppRun.nextStarted yields a non-null intent.
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 5000));
        return next[0];
    }

    /** Taps the row that shows the text and starts the screen it opens. */
    private static Activity open(Activity from, String text) throws Exception {
        // Waits for the row first because the list fills asynchronously; the tap only records an
        // intent under Robolectric, so the screen is started from next() by hand.
        assertTrue(AppRun.waitFor(() -> find(from, text) != null, 5000));
        AppRun.tap(row(from, text));
        return AppRun.start(next());
    }

    /** The campaign list from the workbench, once it shows the texts. */
    private Activity openList(String... shown) throws Exception {
        // The entry sits in a workbench category that may be off screen, so the workbench is
        // scrolled to it before the list opens.
        assertTrue(AppRun.scrollWorkbenchTo(main, "意见征集"));
        Activity list = open(main, "意见征集");
        assertShows(list, shown);
        return list;
    }

    /** Types the text into the editor that the row opens and hands it back to the screen. */
    private static void edit(Activity screen, View row, String text) throws Exception {
        // The row starts an editor activity. Its result intent is handed back to the form through
        // receiveResult, using the same intent as the request, and the wait confirms the form now
        // shows the typed text. Without receiveResult the form would never see the edit.
        AppRun.tap(row);
        Intent editing = next();
        Activity editor = AppRun.start(editing);
        ((EditText) editor.findViewById(R.id.et_content)).setText(text);
        tapText(editor, "提交");
        shadowOf(screen).receiveResult(editing, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertTrue(AppRun.waitFor(() -> texts(screen).contains(text), 3000));
    }

    @Test
    public void theListShowsTheRunningCampaignsAndAllOnItsSecondTab() throws Exception {
        // The running tab shows all four open campaigns and the deadline, while the ended one
        // stays hidden until 所有 is chosen.
        Activity list = openList("意见征集", "进行中", "所有", "意见箱", LAW, DISCUSSION, PROJECT, VOTE, "2026-12-31");
        assertFalse(texts(list).contains(ENDED_LAW));

        tapText(list, "所有");
        assertTrue(AppRun.waitFor(() -> find(list, ENDED_LAW) != null, 5000));
    }

    @Test
    public void anOpinionOnAnArticleIsSavedAndShownAgain() throws Exception {
        Activity list = openList(LAW);
        Activity law = open(list, LAW);
        String article = "第一条 为了规范物业管理活动，维护业主、物业服务人的合法权益，营造安全、舒适、文明、和谐的居住环境，根据有关法律、行政法规，结合本市实际，制定本条例。";
        assertShows(law, LAW, article);

        // Every step finds the row again through row(), because the list can rebind after a tap,
        // and an old row view could then belong to another item.
        AppRun.tap(row(law, article).findViewById(R.id.btn_add));
        assertTrue(AppRun.waitFor(() -> row(law, article).findViewById(R.id.ed_opinion).isShown(), 3000));
        AppRun.tap(row(law, article).findViewById(R.id.btn_sumbit));
        // An empty opinion is refused with a toast before any real text is typed.
        assertTrue(AppRun.toastShown("请先输入内容，再提交！"));

        String opinion = "建议增加“绿色低碳”的表述。";
        ((EditText) row(law, article).findViewById(R.id.ed_opinion)).setText(opinion);
        AppRun.tap(row(law, article).findViewById(R.id.btn_sumbit));
        assertTrue(AppRun.toastShown("提交成功！"));
        assertTrue(AppRun.waitFor(() -> row(law, article).findViewById(R.id.btn_edit).isShown(), 3000));
        // a cancelled edit is not what the next submit sends
        AppRun.tap(row(law, article).findViewById(R.id.btn_edit));
        ((EditText) row(law, article).findViewById(R.id.ed_opinion)).setText("草稿");
        AppRun.tap(row(law, article).findViewById(R.id.btn_cancel));
        AppRun.tap(row(law, article).findViewById(R.id.btn_edit));
        AppRun.tap(row(law, article).findViewById(R.id.btn_sumbit));
        assertTrue(AppRun.waitFor(() -> row(law, article).findViewById(R.id.btn_edit).isShown(), 3000));

        // opened again, the article holds the opinion
        Activity again = open(list, LAW);
        // 修改意见 is offered instead of adding because the article now holds an opinion.
        assertShows(again, article, opinion, "修改意见");

        // an ended campaign shows the user's opinion and offers no editing
        tapText(list, "所有");
        Activity ended = open(list, ENDED_LAW);
        assertShows(ended, "建议增加夜间遛犬须佩戴发光项圈的规定。");
        // An ended campaign shows neither the add label nor the edit label.
        assertFalse(texts(ended).contains("添加意见"));
        assertFalse(texts(ended).contains("修改意见"));
    }

    @Test
    public void aCommentIsPostedFilteredToOnesOwnAndRepliesAreLiked() throws Exception {
        Activity list = openList(DISCUSSION);
        Activity topic = open(list, DISCUSSION);
        assertShows(topic, DISCUSSION, "老旧小区普遍存在停车难、管线老化、缺少养老设施等问题，请结合走访选民的情况，谈谈改造应优先解决哪些问题。", "王芳", "建议优先解决加装电梯和雨污分流，居民反映最集中。", "赵强", "只看自己");

        // Posting with the box empty gets the warning toast first.
        tapText(topic, "发表");
        assertTrue(AppRun.toastShown("请先输入评论，再发表！"));

        String comment = "建议把小区充电设施纳入改造清单。";
        ((EditText) topic.findViewById(R.id.ed_opinion)).setText(comment);
        tapText(topic, "发表");
        assertTrue(AppRun.toastShown("评论成功！"));
        // The new comment appears together with the name of the user who posted it.
        assertShows(topic, comment, "张三");

        // Filtering to one's own comments switches the button to 查看全部 and hides the other
        // deputies' comments; tapping it brings both back.
        tapText(topic, "只看自己");
        assertShows(topic, comment, "查看全部");
        assertFalse(texts(topic).contains("王芳"));
        tapText(topic, "查看全部");
        assertShows(topic, "王芳", "只看自己");

        // 王芳's reply has 赵强's like; the user's makes two, taken back one again
        String liked = "建议优先解决加装电梯和雨污分流，居民反映最集中。";
        // The starting count of 1 is checked first, so the later counts of 2 and then 1 show that
        // a tap toggles the like on and off.
        assertTrue(AppRun.waitFor(() -> "1".equals(likes(topic, liked)), 3000));
        AppRun.tap(row(topic, liked).findViewById(R.id.btn_thumbs_up));
        assertTrue(AppRun.toastShown("点赞成功！"));
        assertTrue(AppRun.waitFor(() -> "2".equals(likes(topic, liked)), 5000));
        AppRun.tap(row(topic, liked).findViewById(R.id.btn_thumbs_up));
        assertTrue(AppRun.toastShown("已取消点赞！"));
        assertTrue(AppRun.waitFor(() -> "1".equals(likes(topic, liked)), 5000));
    }

    /** The like count shown on the reply. */
    private static String likes(Activity topic, String reply) {
        // The count is read from the reply's own row, which row() finds again each time by
        // scrolling to the reply text.
        return ((TextView) row(topic, reply).findViewById(R.id.tv_thumbs_num)).getText().toString();
    }

    @Test
    public void aProjectIsCheckedThenSubmittedAndOneNotStartedSaysSo() throws Exception {
        // Opens a campaign through the module provider instead of from the list; for these
        // arguments the screen it starts reports that the project collection has not started.
        ModuleServices.getProvider(IModuleCollectProvider.class).openCollectPage(RuntimeEnvironment.getApplication(), "collect-6", 1537);
        assertShows(AppRun.start(next()), "项目征集未开始！");

        Activity list = openList(PROJECT);
        Activity form = open(list, PROJECT);
        assertShows(form, PROJECT, "项目名称", "联系电话", "所在代表小组");
        // Each text field is filled through its own editor screen, one at a time, because edit
        // waits for the form to show the text before the next row is tapped.
        edit(form, formRow(form, "项目名称"), "老旧小区适老化改造");
        edit(form, formRow(form, "项目内容"), "为老旧小区加装扶手、坡道和夜间照明。");
        edit(form, formRow(form, "项目提出理由"), "辖区老年人口占比高，改造投入小、见效快。");
        edit(form, formRow(form, "联系人"), "张三");
        // A five-digit phone number passes the editor but is rejected on submit.
        edit(form, formRow(form, "联系电话"), "12345");
        tapText(form, "提交");
        assertTrue(AppRun.toastShown("请输入正确的联系电话"));

        edit(form, formRow(form, "联系电话"), "13800000001");
        tapText(form, "提交");
        // With a valid number, the next missing required field, the group, is the one reported.
        assertTrue(AppRun.toastShown("所在代表小组不可为空"));

        AppRun.tap(formRow(form, "所在代表小组"));
        // The group picker is a dialog; the wait covers both its appearance and its tag list being
        // filled.
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && showing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "梅园新村街道代表小组") != null, 5000));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View tag = showing(sheet, "梅园新村街道代表小组");
        // Climbs from the label to its enclosing TagView, because the TagView toggles the
        // selection and the text inside it does not.
        while (!(tag instanceof TagView)) {
            tag = (View) tag.getParent();
        }
        AppRun.tap(tag);
        // Confirming closes the sheet and writes the chosen group into the form, which the next
        // check reads.
        AppRun.tap(showing(sheet, "确定"));
        assertShows(form, "梅园新村街道代表小组");
        tapText(form, "提交");
        assertTrue(AppRun.toastShown("提交成功！"));

        // opened again, the form holds the project
        Activity again = open(list, PROJECT);
        assertShows(again, "老旧小区适老化改造", "13800000001", "梅园新村街道代表小组");
    }

    @Test
    public void aVoteFromTheToDosNeedsEveryQuestionThenCountsInTheResults() throws Exception {
        // The to-do entry sits on the main screen itself, so the workbench is not scrolled here.
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(main.getWindow().getDecorView(), "待办") != null, 5000));
        AppRun.tap(AppRun.viewWithText(main.getWindow().getDecorView(), "待办"));
        Activity todos = AppRun.start(next());
        Activity vote = open(todos, VOTE);
        assertShows(vote, VOTE, "1. 老旧小区加装电梯工程", "2. 社区嵌入式养老服务中心建设", "同意", "弃权");

        // Submitting with nothing chosen names the first unanswered question, and then the second
        // once the first is answered.
        tapText(vote, "提交");
        assertTrue(AppRun.toastShown("第1项还未选择，请选择！"));
        // Radio groups come back in layout order, one per question, so index 0 is the first
        // question.
        List<RadioGroup> questions = views(vote.getWindow().getDecorView(), RadioGroup.class, new ArrayList<>());
        AppRun.tap(showing(questions.get(0), "同意"));
        tapText(vote, "提交");
        assertTrue(AppRun.toastShown("第2项还未选择，请选择！"));
        AppRun.tap(showing(questions.get(1), "弃权"));
        tapText(vote, "提交");
        assertTrue(AppRun.toastShown("表决成功！"));

        // the results: 王芳, 赵强 and the user; 同意 3 of 3 on the first question
        assertShows(vote, "投票结果(总数3人)：", "3人", "100%", "2人", "66%");
        // After the vote the submit button is gone, so the same ballot cannot be sent twice.
        assertFalse(texts(vote).contains("提交"));
    }

    @Test
    public void theSuggestionBoxAsksForAnAnswerThenKeepsIt() throws Exception {
        // The suggestion box opens from the campaign list's own button, not from a campaign row.
        Activity list = openList("意见箱");
        tapText(list, "意见箱");
        Activity box = AppRun.start(next());
        assertShows(box, "意见箱", "对区人大常委会工作的意见和建议", "其他意见和建议");

        tapText(box, "提交");
        assertTrue(AppRun.toastShown("请填写意见"));

        View topic = row(box, "其他意见和建议");
        // The editor opens from the topic's opinion field rather than from the whole row.
        edit(box, topic.findViewById(R.id.tv_opinion), "希望增加代表培训的线上课程。");
        tapText(box, "提交");
        assertTrue(AppRun.toastShown("提交成功！"));
        // A successful submit finishes the box screen; opening it again from the list must show
        // the saved answer.
        assertTrue(AppRun.waitFor(box::isFinishing, 3000));

        tapText(list, "意见箱");
        assertShows(AppRun.start(next()), "希望增加代表培训的线上课程。");
    }
}
