/*
 * A standard video player that, after each setUp, sets the global toolbar flag and shows the title
 * only in one screen mode.
 */
package com.syneren.collection.asset.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

public class JzvdStdShowTitleAfterFullscreen extends JzvdStd {

    public JzvdStdShowTitleAfterFullscreen(Context context) {
        super(context);
    }

    public JzvdStdShowTitleAfterFullscreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        super.setUp(jzDataSource, screen);
        // TOOL_BAR_EXIST is static on Jzvd, so setting it here affects every player in the
        // process.
        Jzvd.TOOL_BAR_EXIST = true;
        // Screen mode 1 shows the title; any other mode makes it INVISIBLE, which keeps its layout
        // space.
        if (this.screen == 1) {
            titleTextView.setVisibility(View.VISIBLE);
        } else {
            titleTextView.setVisibility(View.INVISIBLE);
        }
    }
}
