/*
 * A LinearLayoutManager that catches IndexOutOfBoundsException thrown during child layout and uses
 * a fixed, tunable per-pixel speed for smooth scrolling. smoothScrollToPosition builds a
 * LinearSmoothScroller whose direction comes from this manager and whose speed comes from
 * scrollSpeedFactor.
 */
package com.syneren.module.collect;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    // 控制移动速度的参数
    private float scrollSpeedFactor = 0.3f;

    public LinearLayoutManagerWrapper(Context context) {
        super(context);
    }

    /*解决IndexOutOfBoundsException*/
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // If layout throws IndexOutOfBoundsException, the stack trace is printed and the pass
            // ends without rethrowing, so the app does not crash.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        // Direction is delegated to this layout manager, so orientation and
                        // reverse layout are taken into account.
                        return LinearLayoutManagerWrapper.this.computeScrollVectorForPosition(targetPosition);
                    }

                    //This returns the milliseconds it takes to scroll one pixel.
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Dividing by density makes the speed constant in dp: at density 3.0, 0.3
                        // / 3 = 0.1 ms per pixel, so a 1500 px scroll takes about 150 ms.
                        return scrollSpeedFactor / displayMetrics.density;// 返回滑动一个pixel需要多少毫秒
                    }

                };
        // The target must be set before startSmoothScroll, which reads it to begin the scroll.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

}
