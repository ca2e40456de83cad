/*
 * Robolectric tests of the main screen for a logged-in deputy: the tab titles and to-do badge, a
 * workbench item, the mine tab and the settings actions for password change, config sync, logout,
 * cache clearing and upgrade. setUp logs in through AppRun and builds a new MainActivity for each
 * test against a new local server. Pages are followed by tapping a list row, polling
 * AppRun.nextStarted for the intent and starting it with AppRun.start; openSettings chains this
 * from the mine tab into settings and waits for the logout row so the settings rows are present.
 */
package com.syneren.module.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syneren.app.AppRun;
import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.collection.asset.helper.StorageDirHelper;
import com.syneren.module.login.LoginActivity;
import com.syneren.module.mine.MineResourceIds;
import com.syneren.module.mine.setting.SettingFragment;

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

/** The main screen of a logged-in deputy, its tabs and the settings. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ApiServer server;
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

    /** The row of a form or list that holds the text: the item view that takes the tap. */
    private static View rowWithText(Activity activity, String text) {
        // Does not wait: the caller must know the text is shown, or the lookup is null and the
        // climb throws.
        View view = AppRun.viewWithText(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * The intent is polled for up to 5 s because the tap may start the page only after work in the
     * background; the page is then started explicitly.
     */
    private Activity open(Activity from, String row) throws Exception {
        Intent[] next = new Intent[1];
        AppRun.tap(rowWithText(from, row));
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 5000));
        return AppRun.start(next[0]);
    }

    private Activity openSettings() throws Exception {
        AppRun.selectTab(main, "我的");
        // Requires the text to be shown, not just present, so the row is tapped only once the mine
        // tab is on screen.
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(main.getWindow().getDecorView(), "设置") != null && AppRun.viewWithText(main.getWindow().getDecorView(), "设置").isShown(), 3000));
        Activity settings = open(main, "设置");
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(settings.getWindow().getDecorView(), "退出登录") != null, 3000));
        return settings;
    }

    @Test
    public void theLayoutsTabsShowWithTheToDoCountOnTheWorkbench() throws Exception {
        // The logged-in user's layout gives three tabs, in this order.
        assertEquals(3, main.tab_layout.getTabCount());
        assertEquals("工作台", main.tab_layout.getTitleView(0).getText().toString());
        assertEquals("沟通", main.tab_layout.getTitleView(1).getText().toString());
        assertEquals("我的", main.tab_layout.getTitleView(2).getText().toString());
        assertTrue(AppRun.waitFor(() -> main.tab_layout.getMsgView(0).isShown(), 5000));
        // The badge on the workbench tab shows the to-do count, 11, that the server returns.
        assertEquals("11", main.tab_layout.getMsgView(0).getText().toString());
    }

    @Test
    public void aWorkbenchItemOpensItsFunction() throws Exception {
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(main.getWindow().getDecorView(), "常用功能") != null, 3000));
        // The workbench's settings item opens a container page naming SettingFragment in its
        // "fragment_canonical_name" extra; the test checks the intent without starting it.
        AppRun.tap(rowWithText(main, "设置"));
        Intent next = AppRun.nextStarted();
        assertEquals(SettingFragment.class.getCanonicalName(), next.getStringExtra("fragment_canonical_name"));
    }

    @Test
    public void mineShowsTheOwner() throws Exception {
        AppRun.selectTab(main, "我的");
        // The mine tab shows the body, the role, and the two joined by a hyphen.
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(main).containsAll(List.of("玄武区人大", "人大代表", "玄武区人大-人大代表")), 3000));
    }

    @Test
    public void aPasswordChangeNeedsTheOldPasswordThenLogsOut() throws Exception {
        Activity settings = openSettings();
        Activity reset = open(settings, "修改密码");
        ((TextView) reset.findViewById(MineResourceIds.et_old_password)).setText("wrong");
        ((TextView) reset.findViewById(MineResourceIds.et_new_password)).setText("Deputy@2027");
        ((TextView) reset.findViewById(MineResourceIds.et_sure_password)).setText("Deputy@2027");
        AppRun.tap(reset.findViewById(MineResourceIds.action_submit));
        // The page stays open after the refusal and keeps the new fields filled, so the second
        // submit only changes the old password.
        assertTrue(AppRun.toastShown("原密码错误！"));
        ((TextView) reset.findViewById(MineResourceIds.et_old_password)).setText("Deputy@2026");
        AppRun.tap(reset.findViewById(MineResourceIds.action_submit));
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 5000));
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(LoginCache.isLogin());
        // Logging in again with the new password is the step that exercises the changed password
        // on the server.
        AppRun.login("zhangsan", "Deputy@2027");
        // The settings page is closed along with the logout.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void reSyncingAnUnchangedConfigSaysSo() throws Exception {
        Activity settings = openSettings();
        AppRun.tap(rowWithText(settings, "同步配置"));
        // Syncing a config the same as the saved one only shows this toast.
        assertTrue(AppRun.toastShown("当前已是最新配置！"));
    }

    @Test
    public void loggingOutReturnsToLogin() throws Exception {
        Activity settings = openSettings();
        AppRun.tap(rowWithText(settings, "退出登录"));
        // The app asks first.
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && AppRun.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否退出当前账号？") != null, 3000));
        // Only confirming the dialog logs out; the dialog's texts are found in its own window.
        AppRun.tap(AppRun.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 5000));
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(LoginCache.isLogin());
    }

    @Test
    public void clearingTheCacheEmptiesTheDownloadFolder() throws Exception {
        AppRun.allowDownloads();
        // Writes 2048 zero bytes, which the cache page must show as 2.00KB (2048 / 1024 with two
        // decimals) and as 0.00B after clearing.
        Files.write(new File(StorageDirHelper.getDownloadDir(), "会议通知.docx").toPath(), new byte[2048]);
        Activity cache = open(openSettings(), "清理缓存");
        TextView size = cache.findViewById(MineResourceIds.tv_file_cache);
        assertTrue(AppRun.waitFor(() -> "2.00KB".equals(size.getText().toString()), 3000));
        AppRun.tap(cache.findViewById(MineResourceIds.tv_clear_file_cache));
        assertTrue(AppRun.waitFor(() -> "0.00B".equals(size.getText().toString()), 3000));
        // The download folder itself remains after clearing; only its entries are gone.
        assertEquals(0, StorageDirHelper.getDownloadDir().list().length);
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        AppRun.allowDownloads();
        // Setting new_version in the server's stored "app" object to 1.1 makes the check find a
        // newer version, which the dialog then names.
        server.stored("app").getAsJsonObject().addProperty("new_version", "1.1");
        AppRun.tap(rowWithText(openSettings(), "版本升级"));
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 5000));
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppRun.viewWithText(offer.getWindow().getDecorView(), "是否升级到1.1版本？") != null);
        AppRun.tap(offer.getButton(AlertDialog.BUTTON_POSITIVE));

        Intent[] install = new Intent[1];
        // Up to 10 s are allowed because the package is downloaded before the installer intent is
        // started.
        assertTrue(AppRun.waitFor(() -> (install[0] = AppRun.nextStarted()) != null, 10000));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // the package the server offers, downloaded to the app's cache
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/app/deputy.apk")),
                Files.readAllBytes(new File(main.getExternalCacheDir(), install[0].getData().getLastPathSegment()).toPath()));
    }
}
