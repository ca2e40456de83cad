/*
 * Drives the activity screens end to end against the stub server. Each test logs in as a deputy or
 * a staff user, opens pages from the workbench, the to-dos or the Mine tab, and checks what shows.
 * Helpers wrap the common moves: tapText and rowWithText find a label's list row, edit fills the
 * free-text editor and returns its result, dialog waits for the latest shown dialog, and choose
 * picks from a choice dialog. Users differ in role and district, so each sees different
 * activities, and some tests change server data that later reads see.
 */
package com.syneren.module.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.syneren.app.AppRun;
import com.syneren.app.R;
import com.syneren.collection.asset.helper.StorageDirHelper;
import com.syneren.collection.asset.ui.web.WebJsBridge;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import api.client.ApiProvider;
import app.active.api.ActiveApi;
import stub.server.ApiServer;

/** Activities as deputies and staff find them from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ActiveTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the view that shows the text, or the row of a list that holds it, once it shows. */
    private static void tapText(Activity activity, String text) throws Exception {
        // A view can exist before it is laid out, so it must also be shown.
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(activity.getWindow().getDecorView(), text) != null
                && AppRun.viewWithText(activity.getWindow().getDecorView(), text).isShown(), 5000));
        View view = AppRun.viewWithText(activity.getWindow().getDecorView(), text);
        // The loop runs to the root and keeps the last match, so inside nested lists the outermost
        // row is tapped; with no list around it, the text view itself is tapped.
        for (View up = view; up.getParent() instanceof View; up = (View) up.getParent()) {
            if (up.getParent() instanceof RecyclerView) {
                view = up;
            }
        }
        AppRun.tap(view);
    }

    private static Activity open(Activity from, String text) throws Exception {
        tapText(from, text);
        // The tap must start the next activity, which is then started and returned.
        return AppRun.startNext();
    }

    private static Activity home(String user) throws Exception {
        // Each user here logs in with the same password.
        AppRun.login(user, "Deputy@2026");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the user's workbench function, scrolled down to the activity functions. */
    private static Activity workbench(String user, String function) throws Exception {
        Activity main = home(user);
        // The workbench has loaded once 常用功能 shows; scrolling then brings the function into view.
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(main.getWindow().getDecorView(), "常用功能") != null, 5000));
        assertTrue(AppRun.scrollWorkbenchTo(main, function));
        return open(main, function);
    }

    private static boolean shows(Activity activity, String... texts) throws InterruptedException {
        // All texts must show together within 5 s, so one missing text fails the wait.
        return AppRun.waitFor(() -> AppRun.visibleTexts(activity).containsAll(List.of(texts)), 5000);
    }

    /** Writes the text in the editor that the view opens, and hands its result back as the system would. */
    private static void edit(Activity form, View field, String text) throws Exception {
        // Tapping the field starts the editor for a result.
        AppRun.tap(field);
        Activity editor = AppRun.startNext();
        ((TextView) editor.findViewById(R.id.et_content)).setText(text);
        AppRun.tap(editor.findViewById(R.id.action_submit));
        // Robolectric does not deliver results on its own, so the editor's result intent goes back
        // to the form as RESULT_OK under the request the form started.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
    }

    private static View rowWithText(Activity activity, String text) {
        View view = AppRun.viewWithText(activity.getWindow().getDecorView(), text);
        // Unlike tapText, this stops at the nearest row inside a RecyclerView.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static Dialog dialog() throws InterruptedException {
        // Only the latest dialog counts, and it must be showing, not just created.
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theListShowsTheRegionsReviewedActivitiesAndAFilterNarrowsIt() throws Exception {
        Activity list = workbench("zhangsan", "活动中心");
        // The deputy sees the region's reviewed activities and both list actions.
        assertTrue(shows(list, "我的活动", "记录活动", "代表联络站接待活动", "区人大代表专题学习培训"));
        // under review and of another district
        assertFalse(AppRun.visibleTexts(list).contains("社区走访调研记录"));
        assertFalse(AppRun.visibleTexts(list).contains("夫子庙街道代表接待日"));

        AppRun.tap(list.findViewById(R.id.action_search));
        Activity filter = AppRun.startNext();
        // The filter's title field narrows the list by the word 培训.
        edit(filter, filter.findViewById(R.id.tv_title), "培训");
        AppRun.tap(filter.findViewById(R.id.btn_submit));
        // The reception activity must leave the list while the training one stays.
        assertTrue(AppRun.waitFor(() -> !AppRun.visibleTexts(list).contains("代表联络站接待活动"), 5000));
        assertTrue(AppRun.visibleTexts(list).contains("区人大代表专题学习培训"));
    }

    @Test
    public void aDeputyRecordsAnActivityWithAPictureAndSeesItsDetail() throws Exception {
        // Camera and storage are granted so the form and the gallery open without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity list = workbench("zhangsan", "活动记录");
        AppRun.tap(list.findViewById(R.id.fbtn_add));
        Activity form = AppRun.startNext();
        assertTrue(shows(form, "主题", "*内容", "开始时间"));
        // Submitting the empty form must stop at the subject check.
        AppRun.tap(form.findViewById(R.id.action_submit));
        assertTrue(AppRun.toastShown("活动主题不可为空！"));

        edit(form, rowWithText(form, "主题"), "社区议事会旁听");
        edit(form, rowWithText(form, "内容"), "旁听社区议事会，记录居民意见。");
        RecyclerView rows = form.findViewById(R.id.form_view).findViewById(R.id.recycler_view);
        // Scrolls to the last row so the photo grid is bound and its cell can be found.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        assertTrue(AppRun.waitFor(() -> form.findViewById(R.id.iv_photo) != null, 3000));
        // the first photo grid is 上传图片's: its add cell opens the gallery, whose pick comes back
        AppRun.tap(form.findViewById(R.id.iv_photo));
        // The gallery starts, and the test answers it without driving its screen.
        assertTrue(AppRun.waitFor(() -> AppRun.nextStarted() != null, 3000));
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "meeting.jpg");
        // Copies the server's sample picture into the cache for the pick.
        Files.copy(Paths.get("stubs/server/files/news/picture.jpg"), picture.toPath());
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // Both paths point at the copy, so the form finds the file whichever path it reads.
        media.setAndroidQToPath(picture.getPath());
        // PictureSelector's result intent, holding the one picture, returns to the form as the
        // gallery's answer.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));

        AppRun.tap(form.findViewById(R.id.action_submit));
        Activity detail = AppRun.startNext();
        // A new record starts under review and carries the author's name.
        assertTrue(shows(detail, "社区议事会旁听", "待审核", "旁听社区议事会，记录居民意见。", "张三"));
        RecyclerView pictures = detail.findViewById(R.id.recycler_view_image);
        // The one uploaded picture comes back in the detail.
        assertEquals(1, pictures.getAdapter().getItemCount());
        // a picture opens in the preview
        assertTrue(AppRun.waitFor(() -> pictures.getChildCount() == 1, 3000));
        AppRun.tap(pictures.getChildAt(0));
        // dialog() asserts that the preview opened.
        dialog();
    }

    /** 我的 → 我的活动记录本: the user's own records. */
    private static Activity mineRecords(String user) throws Exception {
        Activity main = home(user);
        AppRun.selectTab(main, "我的");
        // The entry must be shown before it is tapped.
        assertTrue(AppRun.waitFor(() -> main.findViewById(R.id.ll_mine_activity) != null && main.findViewById(R.id.ll_mine_activity).isShown(), 3000));
        AppRun.tap(main.findViewById(R.id.ll_mine_activity));
        return AppRun.startNext();
    }

    @Test
    public void theOwnerDeletesTheirRecord() throws Exception {
        // lisi owns 社区走访调研记录, so the detail offers delete.
        Activity mine = mineRecords("lisi");
        Activity detail = open(mine, "社区走访调研记录");
        // On the owner's detail, tv_delete deletes after a confirm.
        AppRun.tap(detail.findViewById(R.id.tv_delete));
        Dialog ask = dialog();
        assertEquals("是否确认删除", ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        AppRun.tap(ask.findViewById(R.id.tv_confirm));
        assertTrue(AppRun.toastShown("删除成功"));
        assertTrue(AppRun.waitFor(detail::isFinishing, 3000));
        // The list drops the deleted record while the others stay.
        assertTrue(AppRun.waitFor(() -> !AppRun.visibleTexts(mine).contains("社区走访调研记录"), 3000));
        assertTrue(AppRun.visibleTexts(mine).contains("代表联络站接待活动"));
    }

    @Test
    public void staffApproveAnActivityUnderReviewFromTheirToDos() throws Exception {
        // wangwu is staff and has the pending record among the to-dos.
        Activity todos = open(home("wangwu"), "待办");
        Activity detail = open(todos, "社区走访调研记录");
        assertTrue(shows(detail, "待审核", "通过", "不通过"));
        // For staff reviewing a record, tv_edit is the 通过 action.
        AppRun.tap(detail.findViewById(R.id.tv_edit));
        Dialog ask = dialog();
        assertEquals("是否确认提交【通过】", ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        AppRun.tap(ask.findViewById(R.id.tv_confirm));
        assertTrue(AppRun.toastShown("审核成功"));
        assertTrue(AppRun.waitFor(detail::isFinishing, 3000));
        // Reads the record back from the stub server through the API: its activityReview is now 1.
        assertEquals(1, ApiProvider.createService(ActiveApi.class).getActiveDetail(new ActiveDetailRequest("active-2", false)).blockingFirst().data.activityReview);
    }

    @Test
    public void aDeputyAsksForLeaveWithARemark() throws Exception {
        Activity todos = open(home("zhangsan"), "待办");
        Activity detail = open(todos, "代表联络站接待活动");
        // The deputy has not signed up and is offered 参加 and 请假.
        assertTrue(shows(detail, "当前报名状态：未报名", "参加", "请假"));
        // Here tv_delete is the leave action, which asks for a remark.
        AppRun.tap(detail.findViewById(R.id.tv_delete));
        Dialog input = dialog();
        ((TextView) input.findViewById(R.id.et_input)).setText("出差在外");
        AppRun.tap(input.findViewById(R.id.tv_confirm));
        assertTrue(AppRun.toastShown("请假成功"));
        assertTrue(shows(detail, "当前报名状态：请假"));
        // Tapping the status opens a dialog that shows the remark given.
        AppRun.tap(detail.findViewById(R.id.tv_attend_status_detail));
        assertEquals("出差在外", ((TextView) dialog().findViewById(R.id.tv_content)).getText().toString());
    }

    /**
     * The staff detail of the reception, reached through 活动中心.
     */
    private static Activity staffDetailOfTheReception() throws Exception {
        Activity list = workbench("wangwu", "活动中心");
        return open(list, "代表联络站接待活动");
    }

    @Test
    public void attendanceNeedsAChosenDeputyAndShowsTheChangedStatus() throws Exception {
        Activity detail = staffDetailOfTheReception();
        AppRun.tap(detail.findViewById(R.id.tv_attendance));
        Activity attendance = AppRun.startNext();
        assertTrue(shows(attendance, "张三", "李四", "王芳", "赵强", "未签"));
        // Before any marking, every deputy is unsigned.
        assertFalse(AppRun.visibleTexts(attendance).contains("已签"));
        AppRun.tap(attendance.findViewById(R.id.tv_ok));
        // Confirming with no deputy checked is refused.
        assertTrue(AppRun.toastShown("请先选择考勤代表"));

        AppRun.tap(rowWithText(attendance, "张三").findViewById(R.id.checkBox));
        AppRun.tap(attendance.findViewById(R.id.tv_ok));
        // the dialog starts on 已签
        AppRun.tap(dialog().findViewById(R.id.tv_save));
        assertTrue(shows(attendance, "已签"));
        // Only 张三's row changes to 已签.
        assertEquals("已签", ((TextView) rowWithText(attendance, "张三").findViewById(R.id.tv_status)).getText().toString());
    }

    /** Native graphics: the media store decodes the saved picture as a device does. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSignInCodePageSavesThePicture() throws Exception {
        Activity detail = staffDetailOfTheReception();
        AppRun.tap(detail.findViewById(R.id.btn_code));
        Activity code = AppRun.startNext();
        AppRun.tap(code.findViewById(R.id.tv_save));
        assertTrue(AppRun.toastShown("图片保存成功！"));
        // Expects exactly one file, so the pictures directory must be empty before the save.
        File[] saved = StorageDirHelper.getPicturesDir().listFiles();
        assertEquals(1, saved.length);
        // A non-empty file shows the picture was encoded and written.
        assertTrue(saved[0].length() > 0);
    }

    /** Picks the option in the choices that the form's row offers. */
    private static void choose(Activity form, String row, String option) throws Exception {
        // Tapping the row opens its choice dialog.
        AppRun.tap(rowWithText(form, row));
        Dialog choices = dialog();
        // Waits for the option to render; the click then goes to the parent of the option text,
        // which holds the click.
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(choices.getWindow().getDecorView(), option) != null, 3000));
        ((View) AppRun.viewWithText(choices.getWindow().getDecorView(), option).getParent()).performClick();
        AppRun.tap(choices.findViewById(R.id.tv_ok));
    }

    @Test
    public void staffPublishAnActivityWithTwoParticipantsFromThePicker() throws Exception {
        // This flow also needs downloads allowed.
        AppRun.allowDownloads();
        Activity list = workbench("wangwu", "活动管理");
        AppRun.tap(list.findViewById(R.id.fbtn_add));
        Activity form = AppRun.startNext();
        assertTrue(shows(form, "添加", "主题"));
        edit(form, rowWithText(form, "主题"), "代表小组集中视察");
        edit(form, rowWithText(form, "内容"), "视察老旧小区改造进展。");

        // the picker's list, filled from the address book page, whose script hands the checked deputies to the bridge
        assertTrue(AppRun.scrollWorkbenchTo(form, "参加人员"));
        AppRun.tap(rowWithText(form, "参加人员"));
        Activity picked = AppRun.startNext();
        AppRun.tap(picked.findViewById(R.id.fbtn_add));
        Activity book = AppRun.startNext();
        // Once the address book's web view exists, the test calls its bridge as page script would,
        // with two deputies as JSON.
        assertTrue(AppRun.waitFor(() -> AppRun.webView(book.getWindow().getDecorView()) != null, 5000));
        ((WebJsBridge) shadowOf(AppRun.webView(book.getWindow().getDecorView())).getJavascriptInterface("Android")).SaveSelectedDeputy(
                "[{\"DeputyID\":\"deputy-1\",\"DeputyTermID\":\"term-1-deputy-1\",\"DeputyName\":\"张三\"},"
                        + "{\"DeputyID\":\"deputy-2\",\"DeputyTermID\":\"term-1-deputy-2\",\"DeputyName\":\"李四\"}]");
        // The picker lists both deputies and counts them.
        assertTrue(shows(picked, "张三", "李四", "已选择：2人"));
        AppRun.tap(picked.findViewById(R.id.tv_ok));
        // The form row sums up the pick as a count.
        assertTrue(shows(form, "已选2人"));
        choose(form, "组织单位", "玄武区人大常委会");
        choose(form, "类型", "视察调研");

        AppRun.tap(form.findViewById(R.id.action_submit));
        Activity detail = AppRun.startNext();
        // The published detail lists both participants.
        assertTrue(shows(detail, "代表小组集中视察", "张三", "李四"));
    }

    @Test
    public void theOwnerRenamesTheirRecord() throws Exception {
        Activity mine = mineRecords("lisi");
        Activity detail = open(mine, "社区走访调研记录");
        // For the owner, tv_edit opens the form to change the record.
        AppRun.tap(detail.findViewById(R.id.tv_edit));
        Activity form = AppRun.startNext();
        assertTrue(shows(form, "修改", "社区走访调研记录"));
        edit(form, rowWithText(form, "主题"), "梅园新村走访调研");
        AppRun.tap(form.findViewById(R.id.action_submit));
        // The form closes after a successful save.
        assertTrue(AppRun.waitFor(form::isFinishing, 5000));

        // opened again from the list, the detail shows the new title and brings it to the list
        assertTrue(shows(open(mine, "社区走访调研记录"), "梅园新村走访调研"));
        assertTrue(shows(mine, "梅园新村走访调研"));
    }
}
