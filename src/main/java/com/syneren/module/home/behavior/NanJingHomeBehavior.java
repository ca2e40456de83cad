/*
 * Coordinator behaviour that reacts to a sibling ViewPager: whenever CoordinatorLayout reports the
 * pager changed, it sets the width of the search text view inside the child to one pixel.
 */
package com.syneren.module.home.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import app.drawable2.ViewIds;

public class NanJingHomeBehavior extends CoordinatorLayout.Behavior<View> {

    public NanJingHomeBehavior() {
    }

    public NanJingHomeBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 只依赖 ViewPager
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof ViewPager;
    }

    /**
     * ViewPager 变化时把搜索框宽度设为 1
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof ViewPager) {
            TextView search = child.findViewById(ViewIds.tv_search);
            // The cast holds only while the search view's parent is a FrameLayout; any other
            // parent type throws ClassCastException here.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) search.getLayoutParams();
            layoutParams.width = 1;
        }
        // Returning true reports to CoordinatorLayout that the child changed, even when the
        // dependency was not a ViewPager.
        return true;
    }
}
