/*
 * Image view that shows goodIcon or notGoodIcon depending on the liked state. setGoodNotAnimate
 * only swaps the icon, while setGood also plays a short pop when the state turns to liked.
 */
package com.tornero.module.community.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.res.DrawableIds;

/**
 * The like heart: filled when liked; a change to liked made by a tap pops the heart.
 */
public class GoodView extends AppCompatImageView {

    private boolean good;
    private int goodIcon = DrawableIds.cc_ic_heart_fill;
    private int notGoodIcon = DrawableIds.cc_ic_heart;

    public GoodView(Context context) {
        this(context, null);
    }

    public GoodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts not liked, showing notGoodIcon.
        setGoodNotAnimate(false);
    }

    public boolean isGood() {
        return good;
    }

    public void setGoodNotAnimate(boolean good) {
        this.good = good;
        setImageResource(good ? goodIcon : notGoodIcon);
    }

    /**
     * The icons for liked and not liked.
     */
    public void setImageResource(int goodIcon, int notGoodIcon) {
        this.goodIcon = goodIcon;
        this.notGoodIcon = notGoodIcon;
        // Applies the current state again so the new icons show at once.
        setGoodNotAnimate(good);
    }

    public void setGood(boolean good) {
        // Read before setGoodNotAnimate overwrites good; unliking, or setting the same value,
        // plays no pop.
        boolean changed = good != this.good;
        setGoodNotAnimate(good);
        if (changed && good) {
            setScaleX(1.3f);
            setScaleY(1.3f);
            // Starts at 130% and shrinks back to 100% over 200 ms.
            animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        }
    }
}
