/*
 * A transparent activity that, while shown, dismisses the keyguard, turns the screen on, keeps it
 * on and sits above the lock screen. Each time it resumes, it schedules finish() on the main
 * thread 100 ms later, so it appears only briefly.
 */
package com.syneren.collection.asset.ui.wakelock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class WakeLockActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, WakeLockActivity.class);
        // NEW_TASK lets callers start this activity from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // A fully transparent background keeps the briefly shown window from covering what lies
        // beneath it.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        /**
         * １、FLAG_DISMISS_KEYGUARD 该标志用于窗口为Keyguard 的情况，使Keyguard 消失
         * 2、FLAG_KEEP_SCREEN_ON 保持屏幕常亮
         * 3、FLAG_TURN_SCREEN_ON 当系统收到一个Intent 需要显示一个应用窗口时，使锁屏暂时打开Screen
         * 4、FLAG_SHOW_WHEN_LOCKED 将本窗口置于锁屏窗口之上
         */
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);


    }

    /**
     * 显示100毫秒后关闭
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The timer fires off the main thread, so observeOn moves finish() back onto it. Each
        // onResume schedules its own timer.
        Single.timer(100L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        finish();
                    }
                });
    }
}
