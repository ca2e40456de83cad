/*
 * Robolectric tests of the news module: the workbench channels of show types 0, 1 and 2, reading a
 * picture item and a PDF item, writing comments, and the errors for bad ids. setUp starts the
 * server, allows downloads and logs in; each test reaches pages by tapping rows or calling the
 * news provider, and nextPage polls the next started intent and starts it. Each container page
 * names its hosted fragment in an intent extra, so a channel's show type is checked through that
 * fragment's class name.
 */
package com.syneren.module.news;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.barteksc.pdfviewer.PDFView;
import com.syneren.app.AppRun;
import com.syneren.collection.asset.helper.StorageDirHelper;
import com.syneren.lib.router.provdier.IModuleNewsProvider;
import com.syneren.module.main.MainActivity;
import com.syneren.module.news.comment.NewsCommentListFragment;
import com.syneren.module.news.list.NewsListFragment;
import com.syneren.module.news.threelevel.NewsManageThreeLevelFragment;
import com.syneren.module.news.twolevel.NewsManageTwoLevelFragment;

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
import java.util.List;

import app.news.api.ResourceIds;
import app.router2.ModuleServices;
import stub.server.ApiServer;

/** The news channels of the workbench, reading an item of each kind, comments. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        AppRun.allowDownloads();
        AppRun.login("zhangsan", "Deputy@2026");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The row of a list that holds the text: the item view that takes the tap. */
    private static View rowWithText(Activity activity, String text) {
        // Does not wait for the text; open waits before calling it.
        View view = AppRun.viewWithText(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Starts the page that the app asks for next. */
    private static Activity nextPage() throws Exception {
        Intent[] next = new Intent[1];
        // Polls for up to 5 s, then starts the page explicitly so it can be inspected.
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 5000));
        return AppRun.start(next[0]);
    }

    /** Taps the row with the text and starts the page that the app asks for. */
    private static Activity open(Activity from, String row) throws Exception {
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(from.getWindow().getDecorView(), row) != null, 5000));
        AppRun.tap(rowWithText(from, row));
        return nextPage();
    }

    /** Opens the workbench item with the name; the news category is the workbench's last. */
    private static Activity openFromWorkbench(String name) throws Exception {
        // Builds a new MainActivity on each call, then scrolls the workbench so an item far down
        // the list is laid out before the tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(main.getWindow().getDecorView(), "常用功能") != null, 5000));
        assertTrue(AppRun.scrollWorkbenchTo(main, name));
        return open(main, name);
    }

    private static String fragmentOf(Activity page) {
        // The container page's intent names the fragment it hosts under this key.
        return page.getIntent().getStringExtra("fragment_canonical_name");
    }

    private static boolean shows(Activity page, String text) throws InterruptedException {
        return AppRun.waitFor(() -> AppRun.visibleTexts(page).contains(text), 5000);
    }

    /** Opens the item through the app's news provider, as the lists, search and to-dos do. */
    private static Activity openItem(String newsId) throws Exception {
        // Looks up the news provider through ModuleServices and opens the item by id, bypassing
        // any list.
        ModuleServices.getProvider(IModuleNewsProvider.class).openNewsDetail(RuntimeEnvironment.getApplication(), newsId);
        return nextPage();
    }

    @Test
    public void showType0ListsTheChannelAndAPictureItemShowsThePicture() throws Exception {
        // Show type 0 opens a plain list of the channel.
        Activity list = openFromWorkbench("人大要闻");
        assertEquals(NewsListFragment.class.getCanonicalName(), fragmentOf(list));
        assertTrue(shows(list, "区人大常委会召开第十二次会议"));
        Activity item = open(list, "代表联络站开展集中接待活动");
        ViewPager pictures = item.findViewById(app.api.ResourceIds.view_pager2);
        // Up to 10 s for the pager to hold exactly one page whose ImageView has a loaded bitmap
        // drawable.
        assertTrue(AppRun.waitFor(() -> pictures != null && pictures.getChildCount() == 1
                && ((ImageView) pictures.getChildAt(0)).getDrawable() instanceof BitmapDrawable, 10000));
    }

    @Test
    public void showType1ShowsTheHeadlinesAndTheirMoreListsTheirCategories() throws Exception {
        Activity portal = openFromWorkbench("代表风采");
        assertEquals(NewsManageThreeLevelFragment.class.getCanonicalName(), fragmentOf(portal));
        assertTrue(shows(portal, "王代表：把群众的事当成自己的事"));
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(portal).containsAll(List.of("代表故事", "图片新闻", "代表之家揭牌")), 5000));
        // The headlines' tv_more opens a list of their categories' items.
        AppRun.tap(portal.findViewById(ResourceIds.tv_more));
        Activity more = nextPage();
        assertEquals(NewsListFragment.class.getCanonicalName(), fragmentOf(more));
        assertTrue(shows(more, "扎根基层二十年的老代表"));
        // the four items of the headlines' two categories, not the pictures of the bottom banner
        assertEquals(4, ((RecyclerView) more.findViewById(ResourceIds.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void showType2ShowsTheTemplateAndACategoryListsItsItems() throws Exception {
        // Show type 2 opens the two-level template page.
        Activity portal = openFromWorkbench("学习园地");
        assertEquals(NewsManageTwoLevelFragment.class.getCanonicalName(), fragmentOf(portal));
        assertTrue(shows(portal, "代表议案建议撰写要点"));
        Activity category = open(portal, "视频课堂");
        assertTrue(shows(category, "视频课堂：如何开展代表视察"));
        // The category list holds exactly one item.
        assertEquals(1, ((RecyclerView) category.findViewById(ResourceIds.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aPdfItemShowsTheDownloadedFile() throws Exception {
        // Item n-104 is a PDF; its one page renders only after the file is downloaded.
        Activity item = openItem("n-104");
        PDFView pdf = item.findViewById(app.res.R.id.pdf_view);
        assertTrue(AppRun.waitFor(() -> pdf.getPageCount() == 1, 10000));
        // Exactly one .pdf file lands in the download folder, with the same bytes as the file the
        // server serves.
        File[] downloaded = StorageDirHelper.getDownloadDir().listFiles((dir, name) -> name.endsWith(".pdf"));
        assertEquals(1, downloaded.length);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/news/work-report.pdf")), Files.readAllBytes(downloaded[0].toPath()));
    }

    @Test
    public void aCommentIsSavedAndListedAndAnEmptyOneIsIgnored() throws Exception {
        Activity item = openItem("n-101");
        View write = item.findViewById(ResourceIds.tv_write_comment);
        assertTrue(AppRun.waitFor(write::isShown, 5000));
        AppRun.tap(write);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(ResourceIds.et_comment);
        // A comment of only spaces is not sent, so the dialog stays open.
        input.setText("   ");
        AppRun.tap(dialog.findViewById(ResourceIds.tv_send));
        assertTrue(dialog.isShowing());
        input.setText("建议加快老旧小区改造进度。");
        AppRun.tap(dialog.findViewById(ResourceIds.tv_send));
        assertTrue(AppRun.toastShown("评论成功"));
        AppRun.tap(item.findViewById(ResourceIds.iv_check_comment_list));
        Activity comments = nextPage();
        assertEquals(NewsCommentListFragment.class.getCanonicalName(), fragmentOf(comments));
        assertTrue(shows(comments, "建议加快老旧小区改造进度。"));
        // its author by name
        assertTrue(shows(comments, "张三"));
        // The comment that was already saved shows exactly once next to the new one; the suffix
        // filter matches it and not the new text.
        assertEquals(List.of("会议精神要抓好落实。"), AppRun.visibleTexts(comments).stream().filter(text -> text.endsWith("落实。")).toList());
    }

    @Test
    public void anEmptyIdSaysTheDataIsWrongAndAnUnknownOneWhatTheServerSaid() throws Exception {
        // An empty id and an unknown id give different messages, the second being what the server
        // answered.
        assertTrue(shows(openItem(""), "数据有误"));
        assertTrue(shows(openItem("n-999"), "资讯不存在！"));
    }
}
