/*
 * Robolectric tests for the deputy directories reached from the workbench, run against a stub API
 * server that is started and stopped around each test. Each test logs in as a chosen user inside
 * open, builds the main activity, scrolls the workbench to an entry and starts the screen that
 * entry's tap requests. Deeper screens open the same way from list rows. Checks poll until a list
 * shows some names and lacks others, search by typing and sending the keyboard's search action,
 * and read the dial intents that call actions start.
 */
package com.syneren.module.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stub.server.ApiServer;

/** The directories by category, by region and by station, double-contact work, contacting a deputy. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    /**
     * Stub backend started before and stopped after each test; the login happens later, inside
     * open, so each test picks its own user.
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

    /** The row of a list under root that shows the text, once it shows. */
    private static View row(View root, String text) throws Exception {
        // Waits because lists fill asynchronously, then climbs to the direct child of the
        // RecyclerView, which is the item view that takes the tap.
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(root, text) != null, 5000));
        View view = AppRun.viewWithText(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static Activity tapAndOpen(Activity activity, String text) throws Exception {
        AppRun.tap(row(activity.getWindow().getDecorView(), text));
        // AppRun.startNext starts the screen for the intent the tap recorded.
        return AppRun.startNext();
    }

    /** Logs in and opens the workbench item, in the workbench's last category (scrolled to). */
    private static Activity open(String user, String item) throws Exception {
        AppRun.login(user, "Deputy@2026");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppRun.scrollWorkbenchTo(main, item));
        return tapAndOpen(main, item);
    }

    private static boolean shows(Activity activity, List<String> texts, List<String> not) {
        List<String> visible = AppRun.visibleTexts(activity);
        // True only when every expected text is visible and none of the excluded ones is; an empty
        // not list checks presence alone.
        return visible.containsAll(texts) && not.stream().noneMatch(visible::contains);
    }

    /** Types into the search box and submits it with the keyboard's search key. */
    private static void search(Activity activity, String keyword) {
        EditText box = activity.findViewById(R.id.et_search);
        box.setText(keyword);
        // onEditorAction with IME_ACTION_SEARCH runs the box's editor-action handling as the
        // search key would, so no button is tapped.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static Intent nextIntent() throws Exception {
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 5000));
        return next[0];
    }

    /** Taps the row's 联系 and then the action of the sheet that opens. */
    private static void contact(Activity activity, String deputy, String action) throws Exception {
        AppRun.tap(row(activity.getWindow().getDecorView(), deputy).findViewById(R.id.tv_contact));
        // Waits for the contact sheet to be showing; the 发消息 check confirms it is that sheet
        // before its action row is tapped.
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(AppRun.viewWithText(sheet.getWindow().getDecorView(), "发消息"));
        AppRun.tap(row(sheet.getWindow().getDecorView(), action));
    }

    @Test
    public void aCategoryListsItsDeputiesAndTheSearchNarrowsItAndCallsOne() throws Exception {
        Activity groups = open("zhangsan", "代表名录");
        // The category list starts collapsed, with 科技界 hidden until 展开 is tapped, after which the
        // label becomes 收缩.
        assertTrue(AppRun.waitFor(() -> shows(groups, List.of("代表团", "玄武区代表团", "界别", "教育界", "展开"), List.of("科技界")), 5000));
        AppRun.tap(AppRun.viewWithText(groups.getWindow().getDecorView(), "展开"));
        assertTrue(AppRun.waitFor(() -> shows(groups, List.of("科技界", "收缩"), List.of()), 3000));

        Activity list = tapAndOpen(groups, "玄武区代表团");
        assertTrue(AppRun.waitFor(() -> shows(list, List.of("张三", "李四", "王芳", "赵强"), List.of("陈静")), 5000));
        search(list, "李");
        // The search keeps only the names that contain the keyword, which here leaves one deputy.
        assertTrue(AppRun.waitFor(() -> shows(list, List.of("李四"), List.of("张三", "王芳")), 5000));

        AppRun.tap(row(list.getWindow().getDecorView(), "李四").findViewById(R.id.btn_call));
        Intent dial = nextIntent();
        // The call button starts a dial intent carrying the deputy's number rather than placing
        // the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }

    @Test
    public void withoutTheSameLevelPermissionTheListIsByTheRolesRegion() throws Exception {
        Activity list = open("wangwu", "代表名录");
        // A user without the same-level permission lands straight on the region's deputies, with
        // no delegation header and no deputy from outside the region.
        assertTrue(AppRun.waitFor(() -> shows(list, List.of("张三", "李四", "王芳", "赵强"), List.of("陈静", "代表团")), 5000));
    }

    @Test
    public void theDirectoryDrillsTwoLevelsAndBackByTheBreadcrumb() throws Exception {
        Activity directory = open("zhangsan", "分级名录");
        // Breadcrumbs and entries are separate RecyclerViews, and rows are searched within each,
        // so a name that appears in both is not confused.
        RecyclerView crumbs = directory.findViewById(R.id.recycler_index);
        RecyclerView list = directory.findViewById(R.id.recycler_list);
        assertTrue(AppRun.waitFor(() -> shows(directory, List.of("玄武区人大", "玄武门街道", "梅园新村街道"), List.of()), 5000));

        AppRun.tap(row(list, "梅园新村街道"));
        assertTrue(AppRun.waitFor(() -> shows(directory, List.of("梅园新村代表之家", "李四", "赵强"), List.of("玄武门街道")), 5000));
        AppRun.tap(row(list, "梅园新村代表之家"));
        // Two levels down the breadcrumb holds three entries and the list shows only the station's
        // deputies.
        assertTrue(AppRun.waitFor(() -> crumbs.getAdapter().getItemCount() == 3
                && shows(directory, List.of("王芳", "赵强"), List.of("李四")), 5000));

        // Tapping the first crumb returns to the top and cuts the trail back to one entry.
        AppRun.tap(row(crumbs, "玄武区人大"));
        assertTrue(AppRun.waitFor(() -> crumbs.getAdapter().getItemCount() == 1
                && shows(directory, List.of("玄武门街道", "梅园新村街道"), List.of("赵强")), 5000));
    }

    @Test
    public void aStationListsItsDeputies() throws Exception {
        Activity stations = open("zhangsan", "联络站");
        assertTrue(AppRun.waitFor(() -> shows(stations, List.of("玄武门街道代表之家", "梅园新村代表之家"), List.of("夫子庙代表之家")), 5000));
        Activity deputies = tapAndOpen(stations, "梅园新村代表之家");
        assertTrue(AppRun.waitFor(() -> shows(deputies, List.of("王芳", "赵强"), List.of("张三", "李四")), 5000));
    }

    @Test
    public void doubleContactWorkShowsBothWaysAndAGroupsDeputies() throws Exception {
        Activity work = open("zhangsan", "双联工作");
        // Both directions show with their counts; the group row then opens a list of three
        // deputies that leaves one out.
        assertTrue(AppRun.waitFor(() -> shows(work, List.of("我联系的", "代表小组（3）", "联系我的", "常委会组成人员联系代表（1）"), List.of()), 5000));
        Activity group = tapAndOpen(work, "代表小组（3）");
        assertTrue(AppRun.waitFor(() -> shows(group, List.of("李四", "王芳", "赵强"), List.of("张三")), 5000));
    }

    @Test
    public void contactingAFoundDeputyDialsItsNumberAndOneWithoutGetsPhoneEmpty() throws Exception {
        Activity directory = open("zhangsan", "分级名录");
        Toolbar toolbar = directory.findViewById(R.id.toolbar);
        // The search action reaches the toolbar menu asynchronously, so the test waits for it
        // before using it.
        assertTrue(AppRun.waitFor(() -> toolbar.getMenu().findItem(R.id.action_search) != null, 5000));
        // the app ignores a second tap within a second, as AppRun.tap waits
        Thread.sleep(1100);
        toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        Activity search = AppRun.startNext();

        // an empty keyword asks for nothing
        search(search, "");
        RecyclerView results = search.findViewById(R.id.recycler_view);
        // The wait is expected to fail: for the whole 1000 ms the result list stays empty.
        assertFalse(AppRun.waitFor(() -> results.getAdapter().getItemCount() > 0, 1000));

        search(search, "王");
        assertTrue(AppRun.waitFor(() -> shows(search, List.of("王芳"), List.of("张三")), 5000));
        contact(search, "王芳", "打电话");
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000004", dial.getDataString());

        // The first contact's sheet is closed before the next search so it no longer covers the
        // screen.
        ShadowDialog.getLatestDialog().dismiss();
        search(search, "赵");
        assertTrue(AppRun.waitFor(() -> shows(search, List.of("赵强"), List.of("王芳")), 5000));
        contact(search, "赵强", "打电话");
        // A deputy without a phone number gets a toast instead of a dial intent.
        assertTrue(AppRun.toastShown("手机号为空"));
    }
}
