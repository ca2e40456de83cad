/*
 * Robolectric tests that drive the app's IM screens end to end against an ApiServer that is
 * started before each test and stopped after it. Each test logs a deputy in through enter or
 * enterIm. It then moves between screens by tapping visible text and picks up each newly launched
 * activity with AppRun.startNext. The helpers find views by their text and poll with
 * AppRun.waitFor under timeouts, so asynchronous loads settle before anything is asserted. Checks
 * that involve two users log out and log in again as a second deputy in the same process, then
 * read the conversation list that the first user's actions produced.
 */
package com.syneren.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.syneren.app.AppRun;
import com.syneren.app.R;
import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.collection.asset.helper.LogoutHelper;
import com.syneren.lib.router.provdier.IModuleImProvider;
import com.syneren.module.im.activity.ChatActivity;
import com.syneren.module.im.common.activity.ContainerActivity;
import com.syneren.module.main.MainActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.data.model.content.ContentItem;
import app.router.LayoutNavigator;
import app.router2.ModuleServices;
import stub.server.ApiServer;

/** The IM tab, a chat, the searches, a new group and the group list, a shared news card. */
@RunWith(RobolectricTestRunner.class)
public class ImTest {
    /**
     * A new server is created for each test in setUp, so stored reports such as imMessageReports
     * start over per test.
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
        // Fails the test if the text is not shown within five seconds. It then climbs from the
        // text view to the direct child of the RecyclerView, so that the tap reaches the row's
        // handler and findViewById can reach siblings such as the unread badge. The text must sit
        // inside a RecyclerView.
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(root, text) != null, 5000));
        View view = AppRun.viewWithText(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View row(Activity activity, String text) throws Exception {
        return row(activity.getWindow().getDecorView(), text);
    }

    private static void tap(Activity activity, String text) throws Exception {
        // Uses the same wait as row but taps the view that holds the text, for buttons and entries
        // that are not list rows.
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(activity.getWindow().getDecorView(), text) != null, 5000));
        AppRun.tap(AppRun.viewWithText(activity.getWindow().getDecorView(), text));
    }

    /** Logs in and enters the main screen as the login does, which logs the user into IM too. */
    private static MainActivity enter(String user, String account) throws Exception {
        // The login has to run first because handleLayout reads the app layout that the login
        // stores in LoginCache.
        AppRun.login(user, "Deputy@2026");
        LayoutNavigator.handleLayout(RuntimeEnvironment.getApplication(), LoginCache.getAppConfigAppLayout());
        // The cast assumes the stored layout leads to MainActivity.
        MainActivity main = (MainActivity) AppRun.startNext();
        // Returns only once the IM SDK reports the given account as logged in, so later messages
        // are sent as that account.
        assertTrue(AppRun.waitFor(() -> account.equals(V2TIMManager.getInstance().getLoginUser()), 5000));
        return main;
    }

    private static CommonTabLayout tabs(MainActivity main) {
        return main.findViewById(R.id.tab_layout);
    }

    /** Enters the main screen on its IM tab (沟通). */
    private static MainActivity enterIm(String user, String account) throws Exception {
        MainActivity main = enter(user, account);
        // Index 1 is the IM tab; the unread test switches to index 0 and back to 1.
        tabs(main).setCurrentTab(1);
        return main;
    }

    /** Types into the chat's input row and sends it; it shows in the chat. */
    private static void send(Activity chat, String text) throws Exception {
        ChatLayout layout = chat.findViewById(R.id.chat_layout);
        assertTrue(AppRun.waitFor(() -> layout != null && layout.isShown(), 5000));
        ((EditText) layout.getInputLayout().getChildAt(0)).setText(text);
        AppRun.tap(layout.getInputLayout().getChildAt(1));
        // Sending counts as done only when the text appears in the message list, not when the
        // button has been tapped.
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(layout.getMessageLayout(), text) != null, 5000));
    }

    private static void search(Activity activity, String keyword) {
        EditText box = activity.findViewById(R.id.et_search);
        box.setText(keyword);
        // Fires the keyboard's search action directly, as pressing the search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aMessageFromADeputysContactShowsUnreadInTheirImTab() throws Exception {
        MainActivity main = enter("zhangsan", "im-zhangsan");
        assertTrue(AppRun.scrollWorkbenchTo(main, "分级名录"));
        AppRun.tap(row(main, "分级名录"));
        Activity directory = AppRun.startNext();
        // Opens the 梅园新村街道 entry so that 李四 is listed, then taps that row's tv_contact view, not
        // the row, which brings up an action sheet.
        AppRun.tap(row(directory.findViewById(R.id.recycler_list), "梅园新村街道"));
        AppRun.tap(row(directory.findViewById(R.id.recycler_list), "李四").findViewById(R.id.tv_contact));
        // The sheet is the latest dialog, and it must be showing before its 发消息 row is looked up.
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000));
        Dialog sheet = ShadowDialog.getLatestDialog();
        AppRun.tap(row(sheet.getWindow().getDecorView(), "发消息"));

        Activity chat = AppRun.startNext();
        assertEquals(ChatActivity.class, chat.getClass());
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(chat).contains("李四"), 3000));
        send(chat, "周五的接待活动请准时参加");
        // the backend is told of each message sent
        assertTrue(AppRun.waitFor(() -> server.stored("imMessageReports").getAsJsonArray().size() == 1, 5000));

        // Logs zhangsan out from the open chat and enters as lisi, whose conversation with 张三
        // should now hold the message as its last one and one unread.
        LogoutHelper.logout(chat);
        MainActivity lisi = enterIm("lisi", "im-lisi");
        View conversation = row(lisi, "张三");
        assertEquals("周五的接待活动请准时参加", ((TextView) conversation.findViewById(R.id.conversation_last_msg)).getText().toString());
        assertEquals("1", ((TextView) conversation.findViewById(R.id.conversation_unread)).getText().toString());
        // The badge on the IM tab itself must show as well as the count on the row.
        assertTrue(AppRun.waitFor(() -> tabs(lisi).getMsgView(1).isShown(), 3000));

        // reading the chat clears the count
        AppRun.tap(conversation);
        Activity read = AppRun.startNext();
        assertTrue(AppRun.waitFor(() -> AppRun.viewWithText(read.getWindow().getDecorView(), "周五的接待活动请准时参加") != null, 3000));
        // Leaves the IM tab and returns to it before checking that the tab badge is hidden after
        // reading.
        tabs(lisi).setCurrentTab(0);
        tabs(lisi).setCurrentTab(1);
        assertTrue(AppRun.waitFor(() -> !tabs(lisi).getMsgView(1).isShown(), 3000));
    }

    @Test
    public void aSearchFindsADeputyAndOpensTheChat() throws Exception {
        MainActivity main = enterIm("zhangsan", "im-zhangsan");
        tap(main, "搜索");
        Activity search = AppRun.startNext();
        // With no keyword entered, the page shows the 代表 and 群组 sections and lists 张三 himself.
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(search).containsAll(List.of("代表", "群组", "张三")), 5000));
        search(search, "李");
        // The keyword 李 must keep 李四 and drop 张三, so the list was filtered and not just extended.
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(search).contains("李四") && !AppRun.visibleTexts(search).contains("张三"), 5000));
        AppRun.tap(row(search, "李四"));
        Activity chat = AppRun.startNext();
        assertEquals(ChatActivity.class, chat.getClass());
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(chat).contains("李四"), 3000));
    }

    @Test
    public void withTheServerDownTheSearchOffersARetry() throws Exception {
        MainActivity main = enterIm("zhangsan", "im-zhangsan");
        // The server is stopped after the login, so entering succeeds but the search page's load
        // fails and shows the retry text.
        server.stop();
        tap(main, "搜索");
        Activity search = AppRun.startNext();
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(search).contains("加载失败，点击重试"), 5000));
    }

    @Test
    public void messagingOneselfIsRefused() throws Exception {
        MainActivity main = enterIm("zhangsan", "im-zhangsan");
        tap(main, "搜索好友");
        Activity search = AppRun.startNext();
        search(search, "张");
        AppRun.tap(row(search, "张三"));
        // Tapping one's own row gives this toast and opens no chat.
        assertTrue(AppRun.toastShown("不能给自己发消息"));
    }

    /** The view that takes the tap on what shows the text. */
    private static View tappable(View view) {
        // Climbs to the nearest ancestor with a click listener; some view above the text must have
        // one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void aGroupMadeWithTwoMembersIsListedAndTakesAMessage() throws Exception {
        MainActivity main = enterIm("zhangsan", "im-zhangsan");
        tap(main, "发起群聊");
        Activity picker = AppRun.startNext();
        AppRun.tap(row(picker.findViewById(R.id.recycler_list), "梅园新村街道"));
        AppRun.tap(row(picker.findViewById(R.id.recycler_list), "李四"));
        AppRun.tap(row(picker.findViewById(R.id.recycler_list), "赵强"));
        // Two picked deputies read 已选2人, and the create page expects 3人, which counts the creator
        // too.
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(picker).contains("已选2人"), 3000));
        AppRun.tap(picker.findViewById(R.id.btn_ok));

        Activity create = AppRun.startNext();
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(create).containsAll(List.of("创建群组", "3人")), 3000));
        ((EditText) create.findViewById(R.id.et_groupName)).setText("接待小组");
        AppRun.tap(create.findViewById(R.id.btn_create));
        assertTrue(AppRun.toastShown("创建群组成功"));
        // the page shows the toast for half a second first
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Activity chat = AppRun.startNext();
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(chat).contains("接待小组"), 3000));
        send(chat, "大家好");

        // The 群组 label in the inner IM tab bar is not itself clickable, so the tap goes to its
        // clickable ancestor.
        View groupsTab = tappable(AppRun.viewWithText(main.findViewById(R.id.tab_layout_im), "群组"));
        AppRun.tap(groupsTab);
        // The group is listed with its member count in full-width brackets: 接待小组（3）.
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(main).contains("接待小组（3）"), 5000));

        LogoutHelper.logout(chat);
        MainActivity lisi = enterIm("lisi", "im-lisi");
        // lisi, a member of the group, sees the group conversation with the greeting as its last
        // message and one unread.
        View conversation = row(lisi, "接待小组");
        assertEquals("大家好", ((TextView) conversation.findViewById(R.id.conversation_last_msg)).getText().toString());
        assertEquals("1", ((TextView) conversation.findViewById(R.id.conversation_unread)).getText().toString());
    }

    /** A news item as the share takes it. */
    private static class News implements ContentItem {
        final String url;

        News(String url) {
            this.url = url;
        }

        public String getTitle() {
            return "区人大常委会召开代表座谈会";
        }

        public String getContent() {
            return "座谈会听取代表意见建议";
        }

        public String getUrl() {
            return url;
        }

        public String getImageUrl() {
            return "";
        }
    }

    @Test
    public void aNewsCardSharedIntoAChatOpensTheNews() throws Exception {
        enterIm("zhangsan", "im-zhangsan");
        // Opens the chat with lisi through the IM module provider rather than the UI, and sends
        // one message in it.
        ModuleServices.getProvider(IModuleImProvider.class).openImChat(RuntimeEnvironment.getApplication(), "im-lisi", "李四");
        send(AppRun.startNext(), "你好");

        // The news goes under Data along with a false BooleanData, for the fragment that
        // ContainerActivity hosts at the given route.
        Bundle bundle = new Bundle();
        bundle.putSerializable("Data", new News("http://" + server.root() + "/H5/Index#pages/Guide/index"));
        bundle.putBoolean("BooleanData", false);
        ContainerActivity.start(RuntimeEnvironment.getApplication(), "/module_im/fragment/selectcontactsfragment", bundle);
        Activity select = AppRun.startNext();
        AppRun.tap(row(select, "李四"));
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000));
        Dialog share = ShadowDialog.getLatestDialog();
        // Confirming the share opens the chat, where the card shows the news title.
        AppRun.tap(share.findViewById(R.id.btn_share));

        Activity chat = AppRun.startNext();
        // Called only for its wait: it returns once the title shows inside a list row.
        row(chat, "区人大常委会召开代表座谈会");
        AppRun.tap(tappable(AppRun.viewWithText(chat.getWindow().getDecorView(), "区人大常委会召开代表座谈会")));
        // Tapping the card launches a page; the test checks that its intent carries the shared URL
        // as Url inside the bundle extra.
        Intent page = AppRun.nextStarted();
        assertEquals("http://" + server.root() + "/H5/Index#pages/Guide/index", page.getBundleExtra("bundle").getString("Url"));
    }
}
