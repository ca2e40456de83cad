/*
 * Debounces clicks with one static timestamp and one last view id that every caller shares, so a
 * click anywhere can suppress another within the 1000 ms window. The listener wrappers call
 * isRepeatedClick before forwarding to the caller's listener, and isFastClick reads and moves the
 * same timestamp.
 */
package app.ui.util;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ClickUtils {
    private static long lastClickTime;
    private static int lastClickViewId = -1;

    /**
     * 判断是否当前是否处于快速点击状态（1s内算快速点击）
     * @return ture 是快速点击，false不是
     */
    public static boolean isFastClick() {
        boolean isFastClick = true;
        long currentTimeMillis = System.currentTimeMillis();
        // Only an accepted click moves lastClickTime. Taps every 500 ms from 0 are accepted at 0
        // and 1500, because at 1000 the gap is not strictly over the limit.
        if (currentTimeMillis - lastClickTime > 1000) {
            isFastClick = false;
            lastClickTime = currentTimeMillis;
        }
        return isFastClick;
    }

    // 1s内对同一id的再次点击算作重复点击
    public static boolean isRepeatedClick(int clickViewId) {
        boolean isRepeatedClick = true;
        long currentTimeMillis = System.currentTimeMillis();
        // Math.abs also treats a clock that moved backwards by more than 1 s as a fresh click.
        if (Math.abs(currentTimeMillis - lastClickTime) > 1000) {
            isRepeatedClick = false;
            lastClickTime = currentTimeMillis;
            lastClickViewId = clickViewId;
        } else if (clickViewId != lastClickViewId) {
            isRepeatedClick = false;
            lastClickTime = currentTimeMillis;
            lastClickViewId = clickViewId;
        }
        return isRepeatedClick;
    }

    private static abstract class DebouncedClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (!ClickUtils.isRepeatedClick(v.getId())) {
                onDebouncedClick(v);
            }
        }

        public abstract void onDebouncedClick(View v);
    }

    private static abstract class DebouncedItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The key adds the view's hash code to the position, so a different position on the
            // same view gives a different key.
            if (!isRepeatedClick(view.hashCode() + position)) {
                onDebouncedItemClick(adapter, view, position);
            }
        }

        public abstract void onDebouncedItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * 设置防止连续点击的点击事件
     * @param onClickListener 点击事件
     */
    public static void setDebouncedClick(View clickView, View.OnClickListener onClickListener) {
        clickView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // A null listener still goes through isRepeatedClick, so it moves the shared
                // debounce state without doing anything else.
                if(onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
    }

    private static abstract class DebouncedItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            int clickViewId = view.hashCode() + position;
            if (!isRepeatedClick(clickViewId)) {
                onDebouncedItemChildClick(adapter, view, position);
            }
        }

        public abstract void onDebouncedItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * 设置防止连续点击的列表项点击事件
     * @param onItemClickListener 列表项点击事件
     */
    public static void setDebouncedItemClick(BaseQuickAdapter adapter, BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        adapter.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            public void onDebouncedItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(onItemClickListener != null) {
                    onItemClickListener.onItemClick(adapter, view, position);
                }
            }
        });
    }

    public static void setDebouncedItemChildClick(BaseQuickAdapter adapter, BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener) {
        adapter.setOnItemChildClickListener(new DebouncedItemChildClickListener() {
            @Override
            public void onDebouncedItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(onItemChildClickListener != null) {
                    onItemChildClickListener.onItemChildClick(adapter, view, position);
                }
            }
        });
    }
}
