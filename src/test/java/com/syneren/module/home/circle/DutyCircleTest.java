/*
 * Exercises the duty-circle feed under Robolectric against a stub server started for each test. It
 * covers what the 推荐 and 我的 tabs list, publishing a post with album pictures or with a trimmed
 * video and its cover, likes and comments, and a staff approval that moves a post into 推荐. The
 * album is a MediaStoreProvider filled through AppRun, and screens are reached through
 * NoticeListFragmentTest's workbench, opened and row helpers. Both tabs are laid out side by side,
 * so counting how often a title is visible shows which tabs hold a post. Results of activities
 * started for a result are handed back by hand, and posts are checked in the server's stored data
 * as well as on screen.
 */
package com.syneren.module.home.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syneren.app.AppRun;
import com.syneren.app.MediaStoreProvider;
import com.syneren.app.R;
import com.syneren.app.ShadowMediaScanner;
import com.syneren.module.main.MainActivity;
import com.syneren.module.notice.NoticeListFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;

import stub.server.ApiServer;

/** The duty circle from the workbench's 履职圈 and the staff's to-do. */
@RunWith(RobolectricTestRunner.class)
public class DutyCircleTest {
    private ApiServer server;

    /** The album: two pictures in the device's media store. */
    private static void albumWithTwoPictures() throws IOException {
        // Registers the media-store provider under the media authority, so album queries reach it
        // instead of finding nothing.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        for (String name : new String[]{"picture-1.png", "picture-2.png"}) {
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // The same stub image is copied twice under different names, giving two distinct album
            // entries. REPLACE_EXISTING keeps a second run from failing on files already in the
            // cache directory.
            Files.copy(Paths.get("stubs/server/files/memo-1.png"), picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
            AppRun.addToAlbum(picture.getPath());
        }
    }

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        // Storage and camera permissions are granted up front, so the album and camera flow find
        // them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The feed, opened from the workbench: 推荐 and 我的 side by side. */
    private static Activity openCircle(String user) throws Exception {
        Activity circle = NoticeListFragmentTest.openFromWorkbench(user, "履职圈");
        // 没有更多了 is the end-of-list footer. Waiting for it means the feed has finished loading, so
        // the counts taken afterwards are stable.
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(circle).containsAll(List.of("推荐", "我的", "没有更多了")), 5000));
        return circle;
    }

    private static int count(Activity activity, String text) {
        // Counts exact matches among the visible texts. A title seen once is in one tab, and a
        // title seen twice is in both.
        return Collections.frequency(AppRun.visibleTexts(activity), text);
    }

    @Test
    public void theFeedListsApprovedPostsAndOnesOwn() throws Exception {
        Activity circle = openCircle("zhangsan");
        // 推荐: the approved posts; 我的: the deputy's own, the one under review tagged so
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(circle).containsAll(List.of("走访社区养老服务中心", "履职登记审核", "待审核")), 5000));
        // An approved post of the deputy's own appears in both 推荐 and 我的, so it is counted twice.
        assertEquals(2, count(circle, "代表小组视察老旧小区改造"));
        // Another deputy's post that is still pending review appears in neither tab.
        assertEquals(0, count(circle, "梅园新村议事会"));
    }

    /** Publishes from the camera menu: two pictures of the album, previewed, a title, a category. */
    @Test
    public void aPostWithTwoPicturesIsPublishedAndShowsInMine() throws Exception {
        albumWithTwoPictures();
        Activity publish = openPublish(openCircle("zhangsan"));

        publish(publish, "社区议事会记录", "两张照片记下了议事的过程。");
        assertTrue(AppRun.waitFor(publish::isFinishing, 5000));
        // The newest post is the last entry of the stored posts array, and it must carry both
        // pictures as attachments.
        JsonArray posts = server.stored("circle").getAsJsonObject().getAsJsonArray("posts");
        assertEquals(2, posts.get(posts.size() - 1).getAsJsonObject().getAsJsonArray("attachmentList").size());

        // at once among the deputy's own, under review; not recommended before it is approved
        Activity again = openCircle("zhangsan");
        // Seen once, so only 我的 lists it: 推荐 holds approved posts only.
        assertTrue(AppRun.waitFor(() -> count(again, "社区议事会记录") == 1, 5000));
    }

    /** The publish page's title, text and category 联络站接待, then 发布: the post waits for review. */
    private static void publish(Activity publish, String title, String content) throws Exception {
        ((EditText) publish.findViewById(R.id.titleInput)).setText(title);
        ((EditText) publish.findViewById(R.id.content)).setText(content);
        // The category row opens a dialog. The test waits until the 联络站接待 option is rendered in it
        // before choosing.
        AppRun.tap(publish.findViewById(R.id.tagLayout));
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "联络站接待") != null, 5000));
        Dialog categories = ShadowDialog.getLatestDialog();
        ((View) AppRun.viewWithText(categories.getWindow().getDecorView(), "联络站接待").getParent()).performClick();
        AppRun.tap(categories.findViewById(R.id.tv_ok));
        // The chosen category must show on the publish page before 发布 is tapped, or the post could
        // go out without it.
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(publish).contains("联络站接待"), 3000));
        AppRun.tap(publish.findViewById(R.id.publish));
        assertTrue(AppRun.toastShown("发布成功，请等待审核"));
    }

    /** The camera menu, two pictures checked in the album, the preview's next: the publish page. */
    private static Activity openPublish(Activity circle) throws Exception {
        AppRun.tap(circle.findViewById(R.id.action_camera));
        Activity pick = NoticeListFragmentTest.opened();
        RecyclerView album = pick.findViewById(R.id.recyclerView);
        // Two child rows mean the album read exactly the two pictures added.
        assertTrue(AppRun.waitFor(() -> album.getChildCount() == 2, 5000));
        AppRun.tap(album.getChildAt(0).findViewById(R.id.check));
        AppRun.tap(album.getChildAt(1).findViewById(R.id.check));
        AppRun.tap(pick.findViewById(R.id.next));
        Activity preview = NoticeListFragmentTest.opened();
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(preview).contains("下一步"), 3000));
        // The preview's next leads to the publish page, which opens with the picked media.
        AppRun.tap(preview.findViewById(R.id.next));
        Activity publish = NoticeListFragmentTest.opened();
        RecyclerView medias = publish.findViewById(R.id.medias);
        // the two pictures and the add cell
        assertTrue(AppRun.waitFor(() -> medias.getChildCount() == 3, 5000));
        return publish;
    }

    @Test
    public void aPostWithoutTitleIsRefused() throws Exception {
        albumWithTwoPictures();
        Activity publish = openPublish(openCircle("zhangsan"));
        // Tapped with pictures but no title, 发布 must refuse with a toast and keep the page open.
        AppRun.tap(publish.findViewById(R.id.publish));
        assertTrue(AppRun.toastShown("发布主题不能为空"));
        assertFalse(publish.isFinishing());
    }

    /**
     * A video of the album trimmed to its first 3.5 s, its cover taken from its first frame: the
     * server keeps the trimmed video and the cover.
     */
    @Test
    public void aTrimmedVideoWithItsCoverIsPublished() throws Exception {
        // The album holds a single video, so the picker shows exactly one cell.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        AppRun.addToAlbum("stubs/camera/video.mp4");
        Activity circle = openCircle("zhangsan");
        AppRun.tap(circle.findViewById(R.id.action_camera));
        Activity pick = NoticeListFragmentTest.opened();
        RecyclerView album = pick.findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitFor(() -> album.getChildCount() == 1, 5000));
        AppRun.tap(album.getChildAt(0).findViewById(R.id.check));
        AppRun.tap(pick.findViewById(R.id.next));

        // the frame strip: FFmpeg takes the video's key frames, one a second; the right handle is
        // dragged from the strip's end to 70 % of it
        Activity cut = NoticeListFragmentTest.opened();
        ViewGroup cutView = cut.findViewById(R.id.videoCutView);
        RecyclerView strip = (RecyclerView) cutView.getChildAt(0);
        // Waits until the strip has five frames both in its adapter and laid out, since the drag
        // below is sized from a laid-out cell.
        assertTrue(AppRun.waitFor(() -> strip.getAdapter().getItemCount() == 5 && strip.getChildCount() == 5, 10000));
        View right = cutView.getChildAt(2);
        // Five cells span the strip, so 0.3 × 5 cell widths is 30 % of it. The move is negative,
        // to the left: with 100 px cells it is −150 px, leaving the right handle at 70 % of a 5 s
        // strip, which is 3.5 s.
        float move = -0.3f * 5 * strip.getChildAt(0).getWidth();
        // A down event followed by one move event at the computed x drags the right handle, which
        // is the cut view's third child.
        right.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        right.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, move, 0, 0));
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(cut).contains("剪辑:0.0s-3.5s,共3.5s"), 3000));
        AppRun.tap(cut.findViewById(R.id.next));

        // The cut page's next starts the publish page through AppRun.startNext, not through the
        // opened helper.
        Activity publish = AppRun.startNext();
        RecyclerView medias = publish.findViewById(R.id.medias);
        // A single cell shows the video, with no add cell, and tapping it opens the cover picker.
        assertTrue(AppRun.waitFor(() -> medias.getChildCount() == 1, 5000));
        AppRun.tap(medias.getChildAt(0));
        Activity cover = NoticeListFragmentTest.opened();
        // The cover frame can take longer to extract than other loads, hence the 10 s wait for the
        // image to be set.
        assertTrue(AppRun.waitFor(() -> ((ImageView) cover.findViewById(R.id.image)).getDrawable() != null, 10000));
        AppRun.tap(cover.findViewById(R.id.next));
        assertTrue(AppRun.waitFor(cover::isFinishing, 3000));
        ShadowActivity.IntentForResult asked = shadowOf(publish).getNextStartedActivityForResult();
        // The publish page asked for the cover with a result, so the cover page's result code and
        // intent are handed back to it as the system would.
        shadowOf(publish).receiveResult(asked.intent, shadowOf(cover).getResultCode(), shadowOf(cover).getResultIntent());

        publish(publish, "社区巡查视频", "三秒半的巡查记录。");

        // the cover: the video's 320 x 240 frame made 300 high; the video: the first 3.5 s
        JsonArray posts = server.stored("circle").getAsJsonObject().getAsJsonArray("posts");
        JsonObject post = posts.get(posts.size() - 1).getAsJsonObject();
        // The video's 320 × 240 frame scaled to 300 high gives 320 × 300 / 240 = 400 wide, which
        // is what width and height must record.
        assertEquals(2, post.get("mediaType").getAsInt());
        assertEquals(400, post.get("width").getAsInt());
        assertEquals(300, post.get("height").getAsInt());
        // The stored attachment URL is joined to the server root, so the test downloads the very
        // file the server kept.
        String url = "http://" + server.root() + post.getAsJsonArray("attachmentList").get(0).getAsJsonObject().get("url").getAsString();
        File video = File.createTempFile("video", ".mp4");
        video.deleteOnExit();
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, video.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        long duration = ShadowMediaScanner.duration(video);
        // The downloaded video must last 3.5 s, within 100 ms either way.
        assertEquals(3500, duration, 100);

        // among the deputy's own it plays (the device's player is told the video's length): the
        // cover gives way to the video
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo((int) duration, 0));
        Activity again = openCircle("zhangsan");
        assertTrue(AppRun.waitFor(() -> NoticeListFragmentTest.row(again, "社区巡查视频") != null, 5000));
        AppRun.tap(NoticeListFragmentTest.row(again, "社区巡查视频"));
        Activity played = NoticeListFragmentTest.opened();
        // Playing is judged by the cover thumb going GONE in the opened post.
        assertTrue(AppRun.waitFor(() -> played.findViewById(R.id.thumb) != null && played.findViewById(R.id.thumb).getVisibility() == View.GONE, 5000));
    }

    /** The post's line of who liked it, once shown. */
    private static String likeNames(Activity post) {
        TextView names = post.findViewById(R.id.tv_like_names);
        // Null while the names line is not in the layout, for example before the post has loaded.
        return names == null ? null : names.getText().toString();
    }

    /** Writes a comment on the post and waits until it shows. */
    private static void comment(Activity post, String text) throws Exception {
        AppRun.tap(post.findViewById(R.id.addComment));
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.commentAddContent)).setText(text);
        AppRun.tap(add.findViewById(R.id.commentAddSend));
        // A comment row shows its text, a line break and then its date. Matching the text plus a
        // line break finds the row whatever the date.
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(post).stream().anyMatch(shown -> shown.startsWith(text + "\n")), 5000));
    }

    @Test
    public void aLikeAndACommentShowOnThePost() throws Exception {
        Activity circle = openCircle("zhangsan");
        AppRun.tap(NoticeListFragmentTest.row(circle, "走访社区养老服务中心"));
        Activity post = NoticeListFragmentTest.opened();
        // a comment shows its text and, under it, its date
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(post).containsAll(List.of("还没有代表点赞，快来第一个点赞吧", "送餐上门这个建议很实在。\n2026-12-08")), 5000));

        // A like must replace the empty-likes message with a names line holding only the liker.
        AppRun.tap(post.findViewById(R.id.noteLike));
        assertTrue(AppRun.waitFor(() -> "张三".equals(likeNames(post)), 5000));

        comment(post, "下周一起去看看。");

        // opened again, its names line opens who liked it
        AppRun.tap(NoticeListFragmentTest.row(circle, "走访社区养老服务中心"));
        Activity again = NoticeListFragmentTest.opened();
        assertTrue(AppRun.waitFor(() -> "张三".equals(likeNames(again)), 5000));
        // The names line's parent holds the click that opens the likers dialog with its count.
        AppRun.tap((View) again.findViewById(R.id.tv_like_names).getParent());
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1位代表赞过") != null, 5000));
        View likers = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(likers, "张三") != null, 5000));
    }

    /** Liked by 李四, then by 张三, who comments: one names line, and it opens both likers, counted. */
    @Test
    public void bothLikersOfAPostAreListedAndCounted() throws Exception {
        Activity post = null;
        // Each pair is an account and the names line expected after its like, so the second like
        // must be appended after the first.
        for (String[] liker : new String[][]{{"lisi", "李四"}, {"zhangsan", "李四、张三"}}) {
            AppRun.tap(NoticeListFragmentTest.row(openCircle(liker[0]), "走访社区养老服务中心"));
            // opened is a fresh effectively final copy for the lambdas, while post keeps the last
            // opened page for the checks after the loop.
            Activity opened = post = NoticeListFragmentTest.opened();
            assertTrue(AppRun.waitFor(() -> likeNames(opened) != null, 5000));
            AppRun.tap(opened.findViewById(R.id.noteLike));
            assertTrue(AppRun.waitFor(() -> liker[1].equals(likeNames(opened)), 5000));
        }
        comment(post, "一起跟进。");
        // After the comment refreshes the post, the names line must still appear once, not twice.
        assertEquals(1, count(post, "李四、张三"));

        AppRun.tap((View) post.findViewById(R.id.tv_like_names).getParent());
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        View likers = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(likers, "李四") != null && AppRun.viewWithText(likers, "张三") != null, 5000));
        // The count heading must read 2 once both likers are listed.
        assertTrue(AppRun.viewWithText(likers, "2位代表赞过") != null);
    }

    /** The staff's to-do opens the review; passed, the post is recommended. */
    @Test
    public void staffApproveAPostAndItShowsInRecommended() throws Exception {
        AppRun.login("wangwu", "Deputy@2026");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(main.getWindow().getDecorView(), "待办") != null, 5000));
        AppRun.tap(AppRun.viewWithText(main.getWindow().getDecorView(), "待办"));
        Activity todos = NoticeListFragmentTest.opened();
        assertTrue(AppRun.waitFor(() -> NoticeListFragmentTest.row(todos, "梅园新村议事会") != null, 5000));
        AppRun.tap(NoticeListFragmentTest.row(todos, "梅园新村议事会"));
        Activity review = NoticeListFragmentTest.opened();
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(review).containsAll(List.of("查看详情", "梅园新村议事会", "待审核", "联络站接待", "通过")), 5000));
        // tv_pass asks for confirmation, and tv_confirm in that dialog submits the approval and
        // closes the review page.
        AppRun.tap(review.findViewById(R.id.tv_pass));
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && AppRun.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否确认提交【通过】") != null, 3000));
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(AppRun.waitFor(review::isFinishing, 5000));

        Activity circle = openCircle("zhangsan");
        // The deputy does not own this post, so seeing it once means 推荐 now lists it.
        assertTrue(AppRun.waitFor(() -> count(circle, "梅园新村议事会") == 1, 5000));
    }
}
