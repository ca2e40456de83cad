/*
 * Drives the memo screens end to end under Robolectric against an ApiServer started for each test.
 * openMemos logs in, opens the main screen's 我的 tab, taps 备忘录 and returns the list once a memo the
 * server already holds is shown; each test then works from that list. A tap only records the
 * intent it fires, so each next screen is taken through NoticeListFragmentTest.opened, and the
 * picture picker's answer is fed back with receiveResult. One test saves, reads, edits and deletes
 * a memo with a picture; the other submits an empty memo.
 */
package com.syneren.module.notes;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.syneren.app.AppRun;
import com.syneren.app.R;
import com.syneren.module.main.MainActivity;
import com.syneren.module.notice.NoticeListFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import stub.server.ApiServer;

/** Memos from mine's 备忘录: written with a picture, listed, read, edited, deleted. */
@RunWith(RobolectricTestRunner.class)
public class WorkNotesListFragmentTest {
    /**
     * Set in setUp and stopped in tearDown, so each test gets its own server.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        // Granted before any screen starts, so the photo grid's picker opens from a plain tap
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in as the deputy and taps mine's 备忘录; returns the list, once loaded. */
    private static Activity openMemos() throws Exception {
        AppRun.login("zhangsan", "Deputy@2026");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.selectTab(main, "我的");
        // The tab's content loads asynchronously, so the 备忘录 entry is polled for up to five
        // seconds before the tap.
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(main.getWindow().getDecorView(), "备忘录") != null, 5000));
        AppRun.tap(NoticeListFragmentTest.row(main, "备忘录"));
        Activity list = NoticeListFragmentTest.opened();
        // A memo the server already holds is the sign that the list has loaded; returning earlier
        // would let callers tap before any rows exist.
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(list).contains("联系选民王先生，回复其关于小区停车难的问题。"), 5000));
        return list;
    }

    @Test
    public void aMemoWithAPictureIsSavedListedEditedAndDeleted() throws Exception {
        Activity list = openMemos();
        AppRun.tap(list.findViewById(R.id.action_add));
        Activity add = NoticeListFragmentTest.opened();
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(add).containsAll(List.of("添加", "上传图片")), 5000));
        ((EditText) add.findViewById(R.id.et_summary)).setText("参加街道议事会，记录居民意见三条。");

        // a picture from the picker: the add cell opens it, its result is the pictures picked
        AppRun.tap(((RecyclerView) add.findViewById(R.id.recycler_photo_grid_view)).getChildAt(0).findViewById(R.id.iv_photo));
        // The tap only records the picker's intent, so it is read back here and answered below
        // with receiveResult.
        Intent picker = AppRun.nextStarted();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // The picker result must point at a real file, so a sample image is copied into the app's
        // cache dir; REPLACE_EXISTING lets the copy succeed when the file is already there.
        Files.copy(Paths.get("stubs/server/files/memo-1.png"), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // Both paths name the same file, so the form finds the picture whichever of the two it
        // reads.
        media.setAndroidQToPath(photo.getPath());
        // The result goes to the add screen that started the picker, in the shape
        // PictureSelector.putIntentResult builds, as a one-item list.
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // the picture and the add cell
        assertTrue(AppRun.waitFor(() -> ((RecyclerView) add.findViewById(R.id.recycler_photo_grid_view)).getChildCount() == 2, 3000));

        AppRun.tap(add.findViewById(R.id.action_submit));
        // The add screen finishes only after a successful save, so isFinishing shows that the
        // submit went through; the new summary must then appear in the list that opened it.
        assertTrue(AppRun.waitFor(add::isFinishing, 5000));
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(list).contains("参加街道议事会，记录居民意见三条。"), 5000));

        // its detail: the text and the uploaded picture
        AppRun.tap(NoticeListFragmentTest.row(list, "参加街道议事会，记录居民意见三条。"));
        Activity detail = NoticeListFragmentTest.opened();
        RecyclerView pictures = detail.findViewById(R.id.recycler_view_image);
        // Exactly one child in the detail's image list means the picture was uploaded and came
        // back with the memo.
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(detail).contains("参加街道议事会，记录居民意见三条。") && pictures.getChildCount() == 1, 5000));

        AppRun.tap(detail.findViewById(R.id.btn_edit));
        Activity edit = NoticeListFragmentTest.opened();
        EditText summary = edit.findViewById(R.id.et_summary);
        // The edit form is filled from the saved memo, so the test waits for the old text first;
        // setting the new text earlier could be overwritten when the load arrives.
        assertTrue(AppRun.waitFor(() -> "参加街道议事会，记录居民意见三条。".equals(summary.getText().toString()), 5000));
        summary.setText("参加街道议事会，记录居民意见四条。");
        AppRun.tap(edit.findViewById(R.id.action_submit));
        assertTrue(AppRun.waitFor(edit::isFinishing, 5000));
        // The detail shows the new text after the edit while the picture count stays at one, so
        // changing only the text keeps the attachment.
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(detail).contains("参加街道议事会，记录居民意见四条。") && pictures.getChildCount() == 1, 5000));

        AppRun.tap(detail.findViewById(R.id.btn_delete));
        // Deleting asks first: the latest dialog must show its prompt before tv_confirm is tapped.
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && AppRun.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否确认删除") != null, 3000));
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(AppRun.waitFor(detail::isFinishing, 5000));
        // row gives null once no list item holds the text, so this waits for the deleted memo's
        // row to go.
        assertTrue(AppRun.waitFor(() -> NoticeListFragmentTest.row(list, "参加街道议事会，记录居民意见四条。") == null, 5000));
        // The other memo the server already held is still listed, so only the tapped memo was
        // removed.
        assertTrue(AppRun.visibleTexts(list).contains("走访社区养老服务中心，了解到日间照料床位紧张，拟整理成建议。"));
    }

    @Test
    public void anEmptyMemoSaysSo() throws Exception {
        Activity list = openMemos();
        AppRun.tap(list.findViewById(R.id.action_add));
        Activity add = NoticeListFragmentTest.opened();
        // Waits for the form's 上传图片 label, so submit is tapped on a form that has been built.
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(add).contains("上传图片"), 5000));
        AppRun.tap(add.findViewById(R.id.action_submit));
        // An empty summary is refused with this toast, and the form stays open instead of
        // finishing.
        assertTrue(AppRun.toastShown("备忘录内容不能为空"));
        assertFalse(add.isFinishing());
    }
}
