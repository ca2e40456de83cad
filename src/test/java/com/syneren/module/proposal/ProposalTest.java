/*
 * Exercises the proposal screens of one deputy account, logged in with the main screen built in
 * setUp before each test. The helpers stack: views walks the view tree by type, find scrolls every
 * RecyclerView until a text appears, row climbs to the list item, open taps it and starts the
 * intent it records, and openFunction does this from the workbench and waits for given texts.
 * Screens hand results back through receiveResult or EventBusHelper events, since a tap only
 * records an intent. Several tests then ask ProposalApi or AggrTodoApi directly, with the
 * logged-in session, what the server stored.
 */
package com.syneren.module.proposal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.syneren.app.AppRun;
import com.syneren.app.R;
import com.syneren.asset.bean.Deputy;
import com.syneren.asset.bean.event.SelectedDeputyListCacheSaveEvent;
import com.syneren.asset.bean.liveness.LivenessAM;
import com.syneren.collection.asset.bean.cache.URLCache;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.module.main.MainActivity;
import com.syneren.module.proposal.bean.ProposalEvaluationInfo;
import com.syneren.module.proposal.bean.ProposalIDRequest;
import com.syneren.module.todo.bean.AggrTodoListItem;
import com.zhy.view.flowlayout.TagView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import api.client.ApiProvider;
import app.resource.drawable.ProposalApi;
import app.ui.res.AggrTodoApi;
import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl;
import stub.server.ApiServer;

/** Proposals from the workbench: the home, a filter, a new proposal, its detail, a like, an evaluation. */
@RunWith(RobolectricTestRunner.class)
public class ProposalTest {
    /**
     * Holds the picture copied for the attachment; JUnit deletes the folder after each test, so
     * the Files.copy below, which has no REPLACE_EXISTING, never meets an old file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiServer server;
    /**
     * Built after login in setUp, so each test starts on the logged-in main screen that
     * openFunction works from.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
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

    /** The view that shows the text, with the screen's lists scrolled down to it as a user would. */
    private static View find(Activity activity, String text) {
        // Searching from the decor view covers every list on the screen, not only recycler_view.
        View root = activity.getWindow().getDecorView();
        // Up to 20 rounds, each scrolling every list on screen by half its height until the text
        // is bound into a view: a list 800 px high moves 400 px a round, at most 8000 px; a list
        // of zero height does not move, and a text that never appears gives null.
        for (int i = 0; i < 20 && AppRun.viewWithText(root, text) == null; i++) {
            for (RecyclerView list : views(root, RecyclerView.class, new ArrayList<>())) {
                list.scrollBy(0, list.getHeight() / 2);
            }
        }
        return AppRun.viewWithText(root, text);
    }

    /** The row of a list or form that shows the text: the item view that takes the tap. */
    private static View row(Activity activity, String text) {
        View view = find(activity, text);
        // The climb also stops when a parent is not a View, so it never goes past the root of the
        // window.
        while (view != null && view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        // Null unless the climb ended directly under a RecyclerView, which lets open fall back to
        // tapping the view that shows the text.
        return view != null && view.getParent() instanceof RecyclerView ? view : null;
    }

    /** The shown text view whose text is the text, or null. */
    private static TextView showing(View root, String text) {
        for (TextView view : views(root, TextView.class, new ArrayList<>())) {
            // contentEquals needs the whole text to match, and isShown skips views that are hidden
            // or under a hidden parent.
            if (view.isShown() && text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    /** Taps the text in the list of the screen, scrolled to as a user would. */
    private static void tapInList(Activity activity, String text) throws InterruptedException {
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        // Only the screen's recycler_view is scrolled, half its height a round for up to 20
        // rounds, until a shown view holds the text.
        for (int i = 0; i < 20 && showing(rows, text) == null; i++) {
            rows.scrollBy(0, rows.getHeight() / 2);
        }
        AppRun.tap(showing(rows, text));
    }

    /** Waits until the screen shows all the texts. */
    private static void assertShows(Activity activity, String... shown) throws InterruptedException {
        // The failure message lists every visible text, so a failed wait shows what the screen
        // held instead.
        boolean all = AppRun.waitFor(() -> texts(activity).containsAll(List.of(shown)), 5000);
        assertTrue("shown: " + texts(activity), all);
    }

    private static Intent next() throws Exception {
        Intent[] next = new Intent[1];
        // A one-slot array lets the polling lambda keep the first recorded intent that is not
        // null.
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 5000));
        return next[0];
    }

    /** Taps the row (or else the view) that shows the text and starts the screen it opens. */
    private static Activity open(Activity from, String text) throws Exception {
        View row = row(from, text);
        AppRun.tap(row != null ? row : find(from, text));
        return AppRun.start(next());
    }

    /** Opens a workbench function or tile; waits until the screen shows the texts. */
    private Activity openFunction(String name, String... shown) throws Exception {
        // The scroll's result is not asserted; the wait on find below decides, and find scrolls
        // the lists itself.
        AppRun.scrollWorkbenchTo(main, name);
        assertTrue(AppRun.waitFor(() -> find(main, name) != null, 5000));
        Activity screen = open(main, name);
        assertShows(screen, shown);
        return screen;
    }

    private static <V extends View> List<V> views(View view, Class<V> type, List<V> found) {
        // Depth first with the parent before its children, so matches come in tree order; tests
        // index into the list, as with get(0), relying on that order.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        // The loop only runs for a ViewGroup; any other view adds no children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    private static void tapText(Activity activity, String text) throws InterruptedException {
        AppRun.tap(AppRun.viewWithText(activity.getWindow().getDecorView(), text));
    }

    @Test
    public void theHomeShowsTheMenuAndTheListAndAMenuEntryItsKind() throws Exception {
        Activity home = openFunction("议案建议总览", "我的议案建议", "重点议案建议", "大会建议",
                "关于加强中小学周边交通安全的议案", "领衔人: 张三", "主办单位: 区公安分局交通警察大队", "办理中");

        // The 重点议案建议 entry narrows the list to important proposals.
        Activity important = open(home, "重点议案建议");
        assertShows(important, "重点议案建议", "关于完善城市公共交通的建议", "督办人: 陈主任");
        // A proposal that the home lists is absent here, so the list was filtered and not just
        // shown again.
        assertFalse(texts(important).contains("关于推进老旧小区加装电梯的建议"));
    }

    @Test
    public void aFilterNarrowsTheList() throws Exception {
        Activity home = openFunction("议案建议总览", "关于加强中小学周边交通安全的议案");
        // The filter screen lists the sessions the server offers; its 确定 returns the keyword to
        // the home.
        AppRun.tap(home.findViewById(R.id.action_search));
        Activity filter = AppRun.start(next());
        assertShows(filter, "筛选", "第十八届", "第十八届人民代表大会第五次会议");
        ((EditText) filter.findViewById(R.id.et_search)).setText("电梯");
        tapText(filter, "确定");

        // The home reloads with the keyword: the matching proposal stays and one without 电梯 in it
        // leaves.
        assertTrue(AppRun.waitFor(() -> texts(home).contains("关于推进老旧小区加装电梯的建议")
                && !texts(home).contains("关于加强中小学周边交通安全的议案"), 5000));
    }

    @Test
    public void aMissingFieldGivesItsMessage() throws Exception {
        // Submitting the empty form is refused at the title, the first required field.
        Activity add = openFunction("添加议案建议", "添加议案建议", "会议期间", "请输入议案建议的概括标题");
        tapText(add, "提交");
        assertTrue(AppRun.toastShown("标题不可为空！"));
    }

    /** Types the text into the editor that the form's row opens and hands it back to the form. */
    private static void edit(Activity form, String row, String text) throws Exception {
        // The editor is started and filled for real, unlike the content editor in the notice
        // tests.
        AppRun.tap(row(form, row));
        Intent editing = next();
        Activity editor = AppRun.start(editing);
        ((EditText) editor.findViewById(R.id.et_content)).setText(text);
        tapText(editor, "提交");
        // The finished editor's result intent is delivered to the form by hand, since a tap only
        // records an intent and no result flows back on its own.
        shadowOf(form).receiveResult(editing, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertTrue(AppRun.waitFor(() -> texts(form).contains(text), 3000));
    }

    @Test
    public void aProposalWithAnAttachmentIsSubmittedAndOpensInTheDetail() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity add = openFunction("添加议案建议", "请输入议案建议的概括标题");
        AppRun.tap(row(add, "标题"));
        // The title editor is answered with one space without being started: not empty for the
        // form's own check, yet blank, which is refused later on submit.
        shadowOf(add).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("ResultText", " "));
        edit(add, "内容", "建议在老旧小区增设电动自行车充电桩。");

        // the deputy's questionnaire, with the handling unit from the organisations
        AppRun.tap(row(add, "请代表注明或打勾"));
        Intent asking = next();
        Activity questionnaire = AppRun.start(asking);
        // Each option is tapped in the questionnaire's list, scrolled to if it is not yet bound.
        for (String option : new String[]{"专题调研", "第一次提出", "公开"}) {
            tapInList(questionnaire, option);
        }
        // tv_select opens the organisation sheet as a dialog, so the wait is for the unit's name
        // to appear in it before picking.
        AppRun.tap(questionnaire.findViewById(R.id.tv_select));
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && AppRun.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "区民政局") != null, 3000));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View tag = showing(sheet, "区民政局");
        // The click is taken by the TagView that wraps the unit's text, so the climb goes up to
        // it.
        while (!(tag instanceof TagView)) {
            tag = (View) tag.getParent();
        }
        AppRun.tap(tag);
        // The sheet's 确定 confirms the unit, then the questionnaire's own 确定 sets its result.
        AppRun.tap(showing(sheet, "确定"));
        tapText(questionnaire, "确定");
        // The questionnaire's result intent goes to the form, which then shows 已选择.
        shadowOf(add).receiveResult(asking, Activity.RESULT_OK, shadowOf(questionnaire).getResultIntent());
        assertTrue(AppRun.waitFor(() -> texts(add).contains("已选择"), 3000));

        // a co-signer from the deputy picker, whose result comes as its event
        AppRun.tap(row(add, "附议人"));
        // The picker's intent is only taken off the queue: its screen is never started, and its
        // pick comes as the event below.
        next();
        SelectedDeputyListCacheSaveEvent chosen = new SelectedDeputyListCacheSaveEvent();
        Deputy lisi = new Deputy();
        lisi.deputyID = "deputy-2";
        lisi.deputyName = "李四";
        chosen.deputyList = List.of(lisi);
        chosen.ids = new String[]{"deputy-2"};
        EventBusHelper.selectedDeputyListCacheSaveEvent().post(chosen);
        assertTrue(AppRun.waitFor(() -> texts(add).contains("已选1人"), 3000));

        // an attachment from the picture picker: the add cell of the last row's photo grid
        RecyclerView rows = add.findViewById(R.id.recycler_view);
        // Scrolling far past the end brings the last row into view, and its photo grid holds the
        // add cell that is tapped.
        rows.scrollBy(0, 100000);
        // The add cell's id comes from the form library's IdRes, not from the app's R.
        AppRun.tap(rows.getChildAt(rows.getChildCount() - 1).findViewById(com.syneren.lib.form.IdRes.iv_photo));
        Intent picking = next();
        File picture = new File(folder.getRoot(), "charging.png");
        // A sample image is copied into the temporary folder so the picker result points at a real
        // file.
        Files.copy(new File("stubs/server/files/proposal/photo-0.png").toPath(), picture.toPath());
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setAndroidQToPath(picture.getPath());
        shadowOf(add).receiveResult(picking, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));

        // a blank title is the server's to refuse; the attachment goes up again with a real one
        tapText(add, "提交");
        assertTrue(AppRun.toastShown("标题不可为空！"));
        // Scrolled back to the top so the title row is bound again before edit looks it up.
        rows.scrollBy(0, -100000);
        edit(add, "标题", "关于增设社区充电桩的建议");
        tapText(add, "提交");
        // Eight seconds, longer than the other waits, leave time for the attachment upload and the
        // save.
        assertTrue(AppRun.waitFor(add::isFinishing, 8000));

        // it is among the deputy's proposals, and opens in the detail
        Activity mine = openFunction("我的议案建议", "关于增设社区充电桩的建议", "待审查");
        Activity detail = open(mine, "关于增设社区充电桩的建议");
        assertShows(detail, "查看详情", "基本信息", "承办情况", "评价结果", "关于增设社区充电桩的建议", "张三", "李四", "建议", "未收到纸质签名");
        RecyclerView images = detail.findViewById(R.id.recycler_view_image);
        // Counted through the adapter rather than the child views, so the check does not depend on
        // layout: one image means the attachment was stored.
        assertTrue(AppRun.waitFor(() -> images.getAdapter().getItemCount() == 1, 3000));
    }

    @Test
    public void aLikeToggles() throws Exception {
        Activity home = openFunction("议案建议总览", "关于加强中小学周边交通安全的议案");
        Activity detail = open(home, "关于加强中小学周边交通安全的议案");
        View like = detail.findViewById(R.id.btn_thumbs_up);
        assertTrue(AppRun.waitFor(like::isShown, 5000));
        ProposalApi api = ApiProvider.createService(ProposalApi.class);

        AppRun.tap(like);
        // Runs the main looper a second ahead so the toast and the request's callbacks are handled
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppRun.toastShown("点赞成功！"));
        // The server is asked directly about proposal-3, the proposal opened here: after the tap
        // it is liked by this account with a count of 2.
        LivenessAM liked = api.getProposalProcess(new ProposalIDRequest("proposal-3")).blockingFirst().data.livenessAM;
        assertTrue(liked.isSelfUpvote);
        assertEquals(2, liked.upvoteCount);

        AppRun.tap(like);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppRun.toastShown("已取消点赞！"));
        // A second tap takes the like back, and the count drops from 2 to 1.
        assertEquals(1, api.getProposalProcess(new ProposalIDRequest("proposal-3")).blockingFirst().data.livenessAM.upvoteCount);
    }

    @Test
    public void aDeputyEvaluationWithoutItsOpinionIsRefusedAndAFullOneIsStored() throws Exception {
        Activity toDos = openFunction("待办", "关于加强社区养老服务的建议");
        Activity evaluating = open(toDos, "关于推进老旧小区加装电梯的建议");
        // a page for each of the two units, each with its five items
        assertTrue(AppRun.waitFor(() -> views(evaluating.getWindow().getDecorView(), SegmentedControl.class, new ArrayList<>()).size() == 10, 5000));
        List<SegmentedControl> ratings = views(evaluating.getWindow().getDecorView(), SegmentedControl.class, new ArrayList<>());
        // The first unit's first item gets the third option, which the server later stores as 不满意,
        // and every other control gets the first option.
        ratings.get(0).getChildAt(2).performClick();
        for (int i = 1; i < ratings.size(); i++) {
            ratings.get(i).getChildAt(0).performClick();
        }
        tapText(evaluating, "提交");
        // With no opinion typed, submit is refused and the message names the first unit.
        assertTrue(AppRun.toastShown("请填写区住房和城乡建设局的意见"));

        // EditTexts come in tree order, so index 0 is the first unit's opinion box.
        List<EditText> opinions = views(evaluating.getWindow().getDecorView(), EditText.class, new ArrayList<>());
        opinions.get(0).setText("审批时限仍然偏长。");
        tapText(evaluating, "提交");
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && AppRun.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功") != null, 5000));

        // Checked on the server: one evaluation per unit, the first holding the rating and the
        // opinion typed.
        List<ProposalEvaluationInfo> stored = ApiProvider.createService(ProposalApi.class)
                .getProposalDetailForLast(new ProposalIDRequest("proposal-2")).blockingFirst().data;
        assertEquals(2, stored.size());
        assertEquals("区住房和城乡建设局", stored.get(0).organizationName);
        assertEquals("不满意", stored.get(0).forJob);
        assertEquals("审批时限仍然偏长。", stored.get(0).content);
        boolean done = false;
        for (AggrTodoListItem item : ApiProvider.createService(AggrTodoApi.class).getFinishedPage(new PageDataRequest<>()).blockingFirst().data.rows) {
            // |= keeps done true once any finished to-do matches, so the evaluation's to-do must
            // now be among the finished ones.
            done |= "proposal-2".equals(item.bizID) && item.bizType == 259;
        }
        assertTrue(done);
    }

    /** Shows the detail's 承办情况 tab, tapped as a user would. */
    private static void showHandling(Activity detail) throws InterruptedException {
        assertShows(detail, "承办情况");
        // The tap goes to the label's parent, the tab view that takes the click.
        AppRun.tap((View) AppRun.viewWithText(detail.getWindow().getDecorView(), "承办情况").getParent());
    }

    @Test
    public void theSignaturesListTheSignersAndAPaperOneOpensInTheViewer() throws Exception {
        Activity home = openFunction("议案建议总览", "关于加强中小学周边交通安全的议案");
        Activity detail = open(home, "关于完善城市公共交通的建议");
        assertShows(detail, "电子签名", "查看签名");
        // A proposal with electronic signatures lists its signers, the lead one marked 【领衔】.
        assertShows(open(detail, "查看签名"), "查看签名", "王芳", "【领衔】", "张三");

        // A proposal with paper signatures lists the signature file instead, which opens in the
        // viewer.
        Activity paperDetail = open(home, "关于加快垃圾分类设施建设的建议");
        assertShows(paperDetail, "已收到纸质签名", "查看签名");
        Activity papers = open(paperDetail, "查看签名");
        assertShows(papers, "纸质签名.png");
        Activity viewer = open(papers, "纸质签名.png");
        // The BitmapDrawable check waits until the picture has been decoded into the PhotoView,
        // not only until the view exists.
        assertTrue(AppRun.waitFor(() -> !views(viewer.getWindow().getDecorView(), PhotoView.class, new ArrayList<>()).isEmpty()
                && views(viewer.getWindow().getDecorView(), PhotoView.class, new ArrayList<>()).get(0).getDrawable() instanceof BitmapDrawable, 5000));
    }

    /** The talks that 面商情况 lists are in aTalkEvaluationNeedsARatingThenShowsUnderTheTalks. */
    @Test
    public void theHandlingListsTheUnitsProgressAndOpensItsReply() throws Exception {
        // Called before any screen opens, so it holds for every request the handling pages make.
        AppRun.allowDownloads();
        Activity home = openFunction("议案建议总览", "关于加强中小学周边交通安全的议案");
        Activity detail = open(home, "关于推进老旧小区加装电梯的建议");
        showHandling(detail);
        assertShows(detail, "区住房和城乡建设局", "办理进度(2)", "答复情况", "区财政局", "办理进度(1)");
        tapText(detail, "办理进度(2)");
        Activity progress = AppRun.start(next());
        assertShows(progress, "召开加装电梯工作推进会，梳理审批环节。", "出台加装电梯简易审批办法，并已书面答复代表。");
        // each step shows its own pictures: the one of the reply's step only
        for (TextView step : views(progress.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if (step.getId() == R.id.tv_content) {
                // Each step's pictures sit beside its text under the same parent, so the image
                // list is looked up from there.
                RecyclerView images = ((View) step.getParent()).findViewById(R.id.recycler_view_image);
                int shown = images.getAdapter() == null ? 0 : images.getAdapter().getItemCount();
                // The step's text is the assertion message, so a failure names the step; a step
                // with no adapter counts as having no pictures.
                assertEquals(step.getText().toString(), step.getText().toString().startsWith("出台") ? 1 : 0, shown);
            }
        }

        tapText(detail, "答复情况");
        Activity reply = AppRun.start(next());
        assertShows(reply, "答复情况");
        // The expected page comes from URLCache for the reply's path, and the WebView's last
        // loaded URL must be exactly that.
        String page = URLCache.getUrl("/api/ProposalManage/ProposalHtmlView/Reply?ProposalAssignOrgID=org-2-1&DeviceType=1");
        assertTrue(AppRun.waitFor(() -> AppRun.webView(reply.getWindow().getDecorView()) != null
                && page.equals(shadowOf(AppRun.webView(reply.getWindow().getDecorView())).getLastLoadedUrl()), 5000));
    }

    @Test
    public void aTalkEvaluationNeedsARatingThenShowsUnderTheTalks() throws Exception {
        Activity toDos = openFunction("待办", "关于加强中小学周边交通安全的议案");
        Activity evaluating = open(toDos, "关于加强中小学周边交通安全的议案");
        assertShows(evaluating, "面商评价", "与领衔代表座谈，介绍护学岗设置和信号灯改造计划。");
        tapText(evaluating, "提交");
        // With no rating chosen, submit is refused and the message names the unit.
        assertTrue(AppRun.toastShown("请选择区公安分局交通警察大队的评价"));

        // The second option of the only rating with a remark; the detail later shows them as 基本满意
        // and the remark.
        views(evaluating.getWindow().getDecorView(), SegmentedControl.class, new ArrayList<>()).get(0).getChildAt(1).performClick();
        views(evaluating.getWindow().getDecorView(), EditText.class, new ArrayList<>()).get(0).setText("希望尽快完成信号灯改造。");
        tapText(evaluating, "提交");
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && AppRun.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功") != null, 5000));
        // the dialog's 查看 opens the proposal, whose 面商情况 shows the rating and the remark
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_result));
        // The intent that tv_result records is started to reach the proposal's detail.
        Activity detail = AppRun.start(next());
        showHandling(detail);
        assertShows(detail, "面商情况(1)");
        tapText(detail, "面商情况(1)");
        // The talks page lists the talk together with the rating and the remark just submitted.
        assertShows(AppRun.start(next()), "与领衔代表座谈，介绍护学岗设置和信号灯改造计划。", "基本满意", "希望尽快完成信号灯改造。");
    }
}
