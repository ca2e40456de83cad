/*
 * Suppresses repeated taps by comparing each tap with one process-wide record of the last accepted
 * click. Both isRapidClick overloads read and update the shared lastClickTime, and the id overload
 * also updates lastClickId. Mixing the two overloads lets an accepted call of one shorten or
 * extend the window seen by the other. setDebouncedClickListener wraps a listener so that it runs
 * only when the id overload accepts the click.
 */
package app.ui.clicks;

import android.view.View;

/**
 * ================================================
 * 描述：点击防抖工具类
 * ================================================
 */
public class ClickUtils {

    /**
     * 上次点击的时间
     */
    private static long lastClickTime;

    /**
     * 上次点击的控件id
     */
    private static int lastClickId = -1;

    /**
     * 单击判断
     *
     * @return 是否距离上次点击过快
     */
    public static boolean isRapidClick() {
        // The timer moves only on an accepted click. For example, with an accept at t=5000, a tap
        // at 5600 returns true, and one at 6100 (1100 ms later) is accepted and becomes the new
        // start.
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastClickTime;
        if (time > 1000L) {
            lastClickTime = currentTime;
            return false;
        }
        return true;
    }


    /**
     * 防抖动点击事件监听
     */
    public static void setDebouncedClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    /**
     * 多佩次按钮点击判断
     *
     * @return 是否距离上次点击过快
     */
    public static boolean isRapidClick(int clickId) {
        // A click is rejected only when the same id repeats within 1000 ms. For example, id A at 0
        // is accepted, B at 300 is accepted, and A at 600 is accepted too because the last id is
        // now B. Math.abs keeps a backwards clock step from counting as a rapid click.
        long currentTime = System.currentTimeMillis();
        long time = Math.abs(currentTime - lastClickTime);
        boolean isRapidClick;
        if (time <= 1000L && clickId == lastClickId) {
            isRapidClick = true;
        } else {
            isRapidClick = false;
            lastClickTime = currentTime;
            lastClickId = clickId;
        }
        return isRapidClick;
    }

    /**
     * 实现点击事件的防抖动
     */
    private static abstract class DebouncedClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The check uses the view's id, so separate views that share an id debounce each
            // other.
            if (!isRapidClick(v.getId())) {
                onValidClick(v);
            }
        }

        /**
         * 点击回调
         */
        public abstract void onValidClick(View v);


    }


}
