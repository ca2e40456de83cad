package com.syneren.collection.asset.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.t;
import cn.jzvd.x;
import cn.jzvd.y;

/**
 * Player view that marks the title bar visible only for screen mode 1, and invisible otherwise.
 */
public class JzvdStdShowTitleAfterFullscreen extends y {

    public JzvdStdShowTitleAfterFullscreen(Context context) {
        super(context);
    }

    public JzvdStdShowTitleAfterFullscreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void a(t jzDataSource, int screen) {
        super.a(jzDataSource, screen);
        // Set after super so it overrides whatever the parent setup assigned.
        x.Q = true;
        if (b == 1) {
            W.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the title's space, so the layout does not shift between modes.
            W.setVisibility(View.INVISIBLE);
        }
    }
}
