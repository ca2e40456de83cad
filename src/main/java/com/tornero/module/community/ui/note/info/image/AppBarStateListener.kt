/*
 * Tracks how far an AppBarLayout has scrolled. The latest result is kept in state, which starts as
 * IDLE and is rewritten on every offset callback. Callers read state when they need it.
 */
package com.tornero.module.community.ui.note.info.image

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.absoluteValue

class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {

    var state = ExpandState.IDLE
        private set

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
        val totalScrollRange = appBarLayout?.totalScrollRange ?: 1
        val intI = i.absoluteValue
        state = when {
            // Any offset short of the full range gives EXPANDED, so with a range of 200 an offset
            // of -150 is EXPANDED and -200 is COLLAPSED.
            intI !in 0 until totalScrollRange -> {
                if (i.absoluteValue >= (appBarLayout?.totalScrollRange ?: 0)) {
                    ExpandState.COLLAPSED
                }else ExpandState.IDLE
            }
            else -> {
                ExpandState.EXPANDED
            }
        }
    }
}
