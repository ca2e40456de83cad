/*
 * Logs the user out by turning off push, clearing login caches, releasing IM and resetting the
 * launcher badge, then sends the user to the login screen. The static lastLogoutTime and the
 * synchronized method together ignore repeated calls. A background thread re-saves the account
 * while the login module settles.
 */
package com.syneren.collection.asset.helper;

import android.content.Context;
import android.text.TextUtils;

import app.router2.ModuleServices;
import app.ui.util.BadgeUtils;
import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.collection.asset.push.PushHelper;
import com.syneren.lib.router.provdier.IModuleImProvider;
import com.syneren.lib.router.provdier.IModuleLoginProvider;

public class LogoutHelper {

    /**
     * Time in milliseconds of the last completed logout. It is 0 until the first one, so the first
     * call always gets through the one-second check.
     */
    private static long lastLogoutTime;

    public static void logout(Context context) {
        logout(context, null);
    }

    public static synchronized void logout(Context context, final String account) {
        // A call within one second of the previous logout returns without doing anything. For
        // example, a call at 1500 ms after one stamped at 1000 ms is skipped.
        if (System.currentTimeMillis() - lastLogoutTime < 1000) {
            return;
        }

        PushHelper.turnOffPush(context);
        clearLoginCache();
        ModuleServices.getProvider(IModuleImProvider.class).releaseIm();
        BadgeUtils.resetBadge(context);

        IModuleLoginProvider loginProvider = ModuleServices.getProvider(IModuleLoginProvider.class);
        // Activities are finished and the login screen opened only when the login provider reports
        // no logged-in user.
        if (!loginProvider.isLoggedIn()) {
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
            loginProvider.openLogin(context);
            waitLogoutFinished(account);
        }
        // Stamped after the work, so the one-second window starts when this logout ends.
        lastLogoutTime = System.currentTimeMillis();
    }

    public static void clearLoginCache() {
        LoginCache.removeAllLoginCache();
    }

    private static void waitLogoutFinished(final String account) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 3次尝试，一次大约 500 ms。
                IModuleLoginProvider loginProvider = ModuleServices.getProvider(IModuleLoginProvider.class);
                boolean loggedOut = false;
                int tryCount = 0;
                // The loop stops as soon as isLoggedIn() returns true, or after three passes,
                // whichever comes first.
                while (!loggedOut && tryCount < 3) {
                    loggedOut = loginProvider.isLoggedIn();
                    // A non-empty account is saved again on every pass.
                    if (!TextUtils.isEmpty(account)) {
                        loginProvider.saveAccount(account);
                    }
                    tryCount++;
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }
}
