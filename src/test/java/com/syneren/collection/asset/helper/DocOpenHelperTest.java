/*
 * Each test starts the stub server, allows downloads and logs in. It then calls DocOpenHelper with
 * a server address and starts the activity that call launched. The cases cover a missing file, a
 * truncated cache file that must be replaced, and an office file handed to a chooser.
 */
package com.syneren.collection.asset.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.syneren.app.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import stub.server.ApiServer;

/** Documents open on their page after a download into the app's Downloads folder. */
@RunWith(RobolectricTestRunner.class)
public class DocOpenHelperTest {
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

    /**
     * Polls for up to 10 s; the one-slot array lets the lambda keep the intent it found.
     */
    private static Intent next() throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 10000));
        return next[0];
    }

    @Test
    public void aFileTheServerDoesNotHaveSaysTheDownloadFailed() throws Exception {
        DocOpenHelper.openDocByPath(RuntimeEnvironment.getApplication(), "http://" + server.root() + "/files/news/missing.pdf");
        Activity page = AppRun.start(next());
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(page).contains("文件下载失败"), 10000));
    }

    @Test
    public void aCachedPdfThatDoesNotOpenIsDownloadedAgain() throws Exception {
        String url = "http://" + server.root() + "/files/news/work-report.pdf";
        byte[] whole = Files.readAllBytes(Paths.get("stubs/server/files/news/work-report.pdf"));
        // The helper's cache name is the URL's hashCode plus ".pdf" in the download directory, so
        // the partial file sits exactly where the helper looks.
        File cached = new File(StorageDirHelper.getDownloadDir(), url.hashCode() + ".pdf");
        cached.getParentFile().mkdirs();
        // what an interrupted download left behind
        Files.write(cached.toPath(), Arrays.copyOf(whole, 100));
        DocOpenHelper.openDocByPath(RuntimeEnvironment.getApplication(), url);
        AppRun.start(next());
        // Waits for the full length, then compares every byte with the server's file.
        assertTrue(AppRun.waitFor(() -> cached.length() == whole.length, 10000));
        assertArrayEquals(whole, Files.readAllBytes(cached.toPath()));
    }

    @Test
    public void withoutTheX5ReaderAnOfficeFileGoesToAnotherApp() throws Exception {
        DocOpenHelper.openDocWithName(RuntimeEnvironment.getApplication(), "http://" + server.root() + "/files/news/meeting-notice.docx", "会议通知");
        AppRun.start(next());
        // The chooser is the second launch, after the document page.
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri file = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        // The shared file must be the downloaded copy in the download directory, byte for byte.
        assertEquals(StorageDirHelper.getDownloadDir().getPath(), new File(file.getPath()).getParent());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/news/meeting-notice.docx")), Files.readAllBytes(Paths.get(file.getPath())));
        // The chooser comes with a toast saying the file cannot be opened in the app.
        assertTrue(AppRun.toastShown("此文件不支持打开"));
    }
}
