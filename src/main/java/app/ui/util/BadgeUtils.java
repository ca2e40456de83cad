/*
 * Keeps an app-wide launcher badge count as the sum of a base count and an extra count held in
 * static fields, and pushes the total to the launcher with brand-specific code. Each setter stores
 * one part and immediately applies the new total. updateBadge applies either a given count or the
 * stored total, depending on whether the app is running. The isHuawei path writes through a
 * launcher content provider, the isXiaomi path needs a Notification to set the count on by
 * reflection, and other brands get no update.
 */
package app.ui.util;

import android.app.AppOpsManager;
import android.app.Notification;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;

import java.lang.reflect.Method;

public class BadgeUtils {
    /**
     * 基础角标数量
     */
    private static int baseBadgeCount;
    /**
     * The extra part of the badge, which totalBadgeCount() adds to baseBadgeCount; base 3 and
     * extra 2 apply 5.
     */
    private static int extraBadgeCount;

    /**
     * 角标总数
     */
    private static int totalBadgeCount() {
        return baseBadgeCount + extraBadgeCount;
    }

    /**
     * 清除红点
     */
    public static void resetBadge(Context context) {
        baseBadgeCount = 0;
        extraBadgeCount = 0;
        applyBadgeCount(context, totalBadgeCount());
    }

    /**
     * 设置额外红点
     */
    public static void setExtraBadgeCount(Context context, int extraBadgeCount) {
        BadgeUtils.extraBadgeCount = extraBadgeCount;
        applyBadgeCount(context, totalBadgeCount());
    }

    private static void setHuaweiBadge(Context context, int badgeCount) {
        try {
            Bundle bunlde = new Bundle();
            // The package and launch class are fixed strings rather than values read from context,
            // so they must match the installed app.
            bunlde.putString("package", "com.syneren.peopledeputies.nanjing"); // 应用的包名
            bunlde.putString("class", "com.syneren.module.init.SlashActivity"); // 应用启动的类名
            bunlde.putInt("badgenumber", badgeCount); // 未读消息数量
            // Exceptions from the provider call are caught and logged, so a launcher without this
            // provider only produces a log entry.
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bunlde);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("华为桌面角标设置异常！");
        }
    }

    /**
     * 是否为vivo手机
     */
    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(android.os.Build.BRAND) || "vivo".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }

    /**
     * 是否为小米手机
     */
    public static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(android.os.Build.BRAND) || "xiaomi".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }

    private static void applyBadgeCount(Context context, int badgeCount) {
        // No notification is passed on this path, so the isXiaomi branch skips the update and only
        // the isHuawei branch acts on count-only changes.
        applyBadge(context, null, badgeCount);
    }

    private static void applyBadge(Context context, Notification notification, int badgeCount) {
        // The brand checks run in order and the first match decides; the isVivo and isOppo
        // branches do nothing.
        if (isHuawei()) {
            setHuaweiBadge(context, badgeCount);
        } else if (isXiaomi()) {
            if (notification != null) {
                setXiaomiBadge(context, notification, badgeCount);
            }
        } else if (isVivo()) {
        } else if (isOppo()) {
        }
    }

    private static void setXiaomiBadge(Context context, Notification notification, int badgeCount) {
        try {
            // Reads the extraNotification field by reflection and calls setMessageCount on it; if
            // either lookup fails, the exception is caught and logged.
            Object miuiNotification = notification.getClass().getDeclaredField("extraNotification").get(notification);
            miuiNotification.getClass().getDeclaredMethod("setMessageCount", int.class).invoke(miuiNotification, badgeCount);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("小米桌面角标设置异常！");
        }
    }

    public static void setBaseBadgeCount(Context context, int badgeCount) {
        baseBadgeCount = badgeCount;
        applyBadgeCount(context, totalBadgeCount());
    }

    public static void updateBadge(Context context, Notification notification, int badgeCount) {
        // When the app is not running, the caller's count is used as given; otherwise the stored
        // base plus extra total replaces it.
        if (!AppUtils.isAppRunning(Utils.getApp().getPackageName())) {
            applyBadge(context, notification, badgeCount);
        } else {
            applyBadge(context, notification, totalBadgeCount());
        }
    }

    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.BRAND) || "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 通过反射调用 checkOpNoThrow 判断操作 10021 是否被允许
     */
    public static boolean isBadgeEnabled(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Class<?> appOpsClass = mAppOps.getClass();
            Class<?>[] argsClass = new Class[]{Integer.TYPE, Integer.TYPE, String.class};
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", argsClass);
            // The reflected call returns an Integer mode, and only MODE_ALLOWED counts as enabled;
            // any reflection failure falls through to false.
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, 10021, Process.myUid(), context.getPackageName())
            ) == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            LogUtils.e("not support" + e);
        }
        return false;
    }

    /**
     * Returns 5 for isXiaomi, 6 for isHuawei and 1 otherwise; isXiaomi is checked first.
     */
    public static int getBadgeLauncherType() {
        if (isXiaomi()) {
            return 5;
        } else if (isHuawei()) {
            return 6;
        }
        return 1;
    }

    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(android.os.Build.BRAND) || "huawei".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }
}
