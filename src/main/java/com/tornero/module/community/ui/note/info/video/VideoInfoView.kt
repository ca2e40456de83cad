/*
 * Supplies a video controller with no visuals of its own: a transparent background, a layout id of
 * 0 and no network warning.
 */
package com.tornero.module.community.ui.note.info.video

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.dueeeke.videoplayer.controller.BaseVideoController

class VideoInfoView : BaseVideoController {
    constructor(context: Context) : this(context, null, 0) {}
    /**
     * attrs and defStyle are accepted but dropped, since only context reaches the superclass
     * constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context) {
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun showNetWarning(): Boolean {
        return false
    }
}
