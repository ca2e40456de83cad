/*
 * Turns push payloads into actions and notifications. turnOnPush registers a receiver that parses
 * each payload into PushMessageBean and passes it to handleMessage. handleMessage refreshes the
 * app config for the two config codes, then, unless the message is silent, posts a notification,
 * updates the badge and starts WakeLockActivity. A tap fires a broadcast to
 * NotificationClickReceiver, which reads the business id and type back from the extras and
 * navigates. The static counter is the one state shared across messages.
 */
package com.syneren.collection.asset.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.syneren.asset.bean.PushMessageBean;
import com.syneren.asset.bean.cache.PushConfig;
import com.syneren.asset.bean.enums.NotificationActionType;
import com.syneren.asset.bean.utils.GsonUtils;
import com.syneren.collection.asset.helper.AppConfigHelper;
import com.syneren.collection.asset.ui.wakelock.WakeLockActivity;

import app.api.DrawableIds;
import app.router.ModuleRouter;
import app.ui.util.BadgeUtils;
import stub.push.PushService;

/**
 * The push service's messages: the registration id kept in PushConfig (the login sends it), each
 * message's action run and, unless silent, shown as a notification whose tap opens its module page.
 */
public class PushHelper {

    /**
     * One channel serves every message. On Android O and later it is created before each post,
     * which is allowed for an existing id, and the importance set the first time stays.
     */
    private static final String CHANNEL_ID = "push";

    /**
     * Kept in memory only: the first notification of a process gets 1, the next 2, and a new
     * process starts again at 1.
     */
    private static int notificationId;

    /** Registers with the push service and keeps the registration id, which the login sends. */
    public static void turnOnPush(Context context) {
        final Context app = context.getApplicationContext();
        PushConfig.set(PushService.get().register(new PushService.Receiver() {
            @Override
            public void onMessage(String payload) {
                handleMessage(app, GsonUtils.fromJson(payload, PushMessageBean.class));
            }
        }));
    }

    public static void turnOffPush(Context context) {
        PushService.get().unregister();
    }

    /**
     * The action code runs first, silent or not; a code with no helper in the app does nothing.
     */
    private static void handleMessage(Context context, PushMessageBean message) {
        // Both config codes fall through to the same refresh.
        switch (message.getMsgType()) {
            case NotificationActionType.RefreshAppConfig:
            case NotificationActionType.AppLayoutChange:
                AppConfigHelper.refreshAppConfig(context);
                break;
            default:
                break;
        }
        if (message.isSlient) {
            return;
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26; below that NotificationCompat ignores the channel
            // id given to the builder.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息推送", NotificationManager.IMPORTANCE_HIGH));
        }
        // Each notification has its own id and request code, so each tap keeps its own page.
        int id = ++notificationId;
        // NotificationClickReceiver reads these two extras back by the same keys.
        Intent tap = new Intent(context, NotificationClickReceiver.class)
                .putExtra("bizID", message.bizID)
                .putExtra("bizType", message.bizType);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(DrawableIds.ic_default_icon_small)
                .setContentTitle(message.getTitle())
                .setContentText(message.getMessage())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, id, tap, PendingIntent.FLAG_UPDATE_CURRENT))
                .build();
        manager.notify(id, notification);
        // The badge gets the message's corner count along with the posted notification.
        BadgeUtils.updateBadge(context, notification, message.getAppCorner());
        WakeLockActivity.start(context);
    }

    /** A tap on a push notification: opens the message's page as the to-do list does. */
    public static class NotificationClickReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing bizType reads as 0 and a missing bizID as null.
            ModuleRouter.navigate(context, 0, intent.getStringExtra("bizID"), intent.getIntExtra("bizType", 0));
        }
    }
}
