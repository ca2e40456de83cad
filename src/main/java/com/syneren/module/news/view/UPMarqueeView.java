/*
 * A ViewFlipper that cycles through views supplied by the caller, switching every 5000 ms with
 * marquee in and out animations loaded from AnimResources. setViews replaces the children, gives
 * each one a click handler that reports its index and view to the OnItemClickListener, and then
 * starts flipping.
 */
package com.syneren.module.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import java.util.List;

import app.ui.util.ClickUtils;
import app.news.api.AnimResources;

/**
 * @描 述：自定义的上下滚动
 */
public class UPMarqueeView extends ViewFlipper {

    private Context context;
    private boolean durationOverride = false;
    private int flipInterval = 5000;//默认5秒切换一次
    private int animDuration = 500;//默认动画时长
    /**
     * May be null or set at any time; clicks are dropped while it is null.
     */
    private OnItemClickListener itemClickListener;


    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public void setViews(final List<View> views) {
        // A null or empty list returns early and leaves the current children and flipping
        // unchanged.
        if (views == null || views.size() == 0) return;
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // Captured for each view so that the listener receives that view's index in the list.
            final int position = i;
            ClickUtils.setDebouncedClick(views.get(i), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, views.get(position));
                    }
                }
            });
            // A View can have only one parent, so it is detached before addView; removeAllViews
            // clears every child of that old parent, not just this view.
            ViewGroup parent = (ViewGroup) views.get(i).getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            addView(views.get(i));
        }
        // Called only after every view has been added, so flipping begins with the full set of
        // children.
        startFlipping();
    }

    /**
     * Runs from the constructor, so the interval and both animations are in place before setViews
     * starts flipping.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        setFlipInterval(flipInterval);
        Animation animIn = AnimationUtils.loadAnimation(this.context, AnimResources.module_news_anim_marquee_in);
        if (durationOverride) {
            animIn.setDuration(animDuration);
        }
        setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(this.context, AnimResources.module_news_anim_marquee_out);
        if (durationOverride) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

}
