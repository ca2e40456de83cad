/*
 * Reports, once, how many characters of a TextView's last line were cut off by ellipsizing. The
 * count is measured just before the first draw, when the layout exists. attach registers the
 * listener, and onPreDraw removes it before passing the count to the callback.
 */
package com.tornero.module.community.ui.note.info.video

import android.view.ViewTreeObserver
import android.widget.TextView

class ContentTextLineListener(private val textView: TextView, private val call: (Int) -> Unit)
    : ViewTreeObserver.OnPreDrawListener {

    companion object {
        fun attach(textView: TextView, call: (Int) -> Unit) {
            textView.viewTreeObserver.addOnPreDrawListener(ContentTextLineListener(textView, call))
        }
    }

    override fun onPreDraw(): Boolean {
        if (textView.viewTreeObserver.isAlive) {
            textView.viewTreeObserver.removeOnPreDrawListener(this)
        }
        /**
         * ellipsisCount 可省略的字数
         */
        call.invoke(textView.layout.getEllipsisCount(textView.lineCount - 1))
        // Returning true lets the pending draw go ahead.
        return true
    }
}
