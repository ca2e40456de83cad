/*
 * Covers sending a notice two ways. The first test fills the send form in the app: the content
 * editor's result is fed back with receiveResult, the recipient arrives as a
 * SelectedDeputyListCacheSaveEvent posted on EventBusHelper, and the category is picked in a
 * dialog fragment found by dialog; the recipient then sees the notice among their unread ones. The
 * second sends through NoticeApi with the sender's token put back into LoginCache, checks the
 * system notification the push raises, and taps it to open the notice. In both, each screen or
 * login must exist before the next result, event or call reaches it.
 */
package com.syneren.module.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syneren.app.AppRun;
import com.syneren.app.R;
import com.syneren.asset.bean.Deputy;
import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.asset.bean.event.SelectedDeputyListCacheSaveEvent;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.asset.ui.edit.EditContentActivity;
import com.syneren.collection.asset.ui.wakelock.WakeLockActivity;
import com.syneren.module.deputy.select.MutilSelectPersonFragment;
import com.syneren.module.notice.bean.request.SendNoticeRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import api.client.ApiProvider;
import app.notice.api.NoticeApi;
import stub.server.ApiServer;

/**
 * Sending a notice in the app to a deputy picked, who then finds it in the list, and the push
 * that reaches the recipient's device.
 */
@RunWith(RobolectricTestRunner.class)
public class SendNoticeFragmentTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The dialog fragment the screen shows, once it is up. */
    private static DialogFragment dialog(Activity activity) throws InterruptedException {
        // A one-slot array lets the polling lambda hand back the fragment it found.
        DialogFragment[] shown = new DialogFragment[1];
        assertTrue(AppRun.waitFor(() -> {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                    // The dialog is a child of a hosted fragment, so both levels of fragment
                    // managers are searched; a dialog whose view is still null is not laid out yet
                    // and is skipped.
                    if (child instanceof DialogFragment && child.getView() != null) {
                        shown[0] = (DialogFragment) child;
                    }
                }
            }
            // When several dialogs match, the last one found is kept.
            return shown[0] != null;
        }, 5000));
        return shown[0];
    }

    @Test
    public void sendingNeedsARecipientThenLandsInTheirList() throws Exception {
        Activity send = NoticeListFragmentTest.openFromWorkbench("lisi", "发送通知");
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(send).containsAll(List.of("发送通知", "应用内", "短信", "内容", "发送时间", "立即发送", "发送对象", "分类")), 5000));

        // the content, written in the editor
        AppRun.tap(NoticeListFragmentTest.row(send, "内容"));
        Intent editor = AppRun.nextStarted();
        // The content row opens EditContentActivity; the editor is never started, and its
        // ResultText extra is handed back as if it had returned.
        assertEquals(EditContentActivity.class.getName(), editor.getComponent().getClassName());
        String text = "请各位代表于12月20日前提交年度履职报告。";
        // The result goes to the send screen that started the editor, and the form then shows the
        // text.
        shadowOf(send).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("ResultText", text));
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(send).contains(text), 3000));

        AppRun.tap(send.findViewById(R.id.action_submit));
        // With content but no recipient, submit is refused with this toast.
        assertTrue(AppRun.toastShown("发送对象不可为空！"));

        // the recipients, from the deputy picker: it posts what was picked as it closes
        AppRun.tap(NoticeListFragmentTest.row(send, "发送对象"));
        // Only the picker's intent is checked and it is never started, since the form takes the
        // pick from the event posted below.
        assertEquals(MutilSelectPersonFragment.class.getCanonicalName(), AppRun.nextStarted().getStringExtra("fragment_canonical_name"));
        Deputy deputy = new Deputy();
        deputy.deputyID = "deputy-1";
        deputy.deputyName = "张三";
        SelectedDeputyListCacheSaveEvent picked = new SelectedDeputyListCacheSaveEvent();
        picked.deputyList = List.of(deputy);
        // ids and deputyList are filled alike with one deputy, and the form shows the count as
        // 已选1人.
        picked.ids = new String[]{deputy.deputyID};
        EventBusHelper.selectedDeputyListCacheSaveEvent().post(picked);
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(send).contains("已选1人"), 3000));

        // the category, from the choices the server offers
        AppRun.tap(NoticeListFragmentTest.row(send, "分类"));
        DialogFragment choices = dialog(send);
        AppRun.waitFor(() -> AppRun.viewWithText(choices.getView(), "会议通知") != null, 3000);
        ((android.view.View) AppRun.viewWithText(choices.getView(), "会议通知").getParent()).performClick();
        // The category shows on the form only after tv_ok confirms the choice.
        AppRun.tap(choices.getView().findViewById(R.id.tv_ok));
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(send).contains("会议通知"), 3000));

        AppRun.tap(send.findViewById(R.id.action_submit));
        assertTrue(AppRun.waitFor(send::isFinishing, 5000));

        Activity list = NoticeListFragmentTest.openFromWorkbench("zhangsan", "我的通知");
        // The recipient account now has two unread notices: the one it already had and the one
        // just sent.
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(list).containsAll(List.of(text, "您有2条未读通知")), 5000));
    }

    @Test
    public void theRecipientsDeviceShowsTheNoticePushedAndItsTapOpensIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // zhangsan is logged in (this one device stands in for his as well); then lisi logs in on the
        // device, whose id the app's start registered, so her first login sends it and takes it from him
        AppRun.login("zhangsan", "Deputy@2026");
        // The first account's token is kept so that calls can be made as that sender after the
        // second login replaces it.
        String zhangsan = LoginCache.getToken();
        AppRun.login("lisi", "Deputy@2026");

        // zhangsan sends her a notice in the app
        LoginCache.setToken(zhangsan);
        String text = "请于12月20日前提交年度履职报告。";
        SendNoticeRequest request = new SendNoticeRequest();
        request.noticeChannelType = 1;
        request.sendTimeType = 1;
        // The owner is the deputy id of the second account, the one whose login last sent this
        // device's id, so the push lands here.
        request.noticeOwnerIDString = "deputy-2";
        request.noticeCategoryID = "cat-1";
        request.noticeContent = text;
        // blockingFirst waits for the server's reply, so the checks below start only after the
        // send was accepted.
        ApiProvider.createService(NoticeApi.class).sendNotice(request).blockingFirst();

        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // The push is shown as a system notification; exactly one must appear, holding the sent
        // text.
        assertTrue(AppRun.waitFor(() -> notifications.size() == 1, 5000));
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Along with the notification the app starts WakeLockActivity, and its intent is the next
        // one recorded.
        assertEquals(WakeLockActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());

        // lisi, on her device again, taps it
        AppRun.login("lisi", "Deputy@2026");
        // send fires the notification's PendingIntent; the activity it starts is picked up by
        // opened and must show the notice.
        notification.contentIntent.send();
        Activity detail = NoticeListFragmentTest.opened();
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(detail).contains(text), 5000));
    }
}
