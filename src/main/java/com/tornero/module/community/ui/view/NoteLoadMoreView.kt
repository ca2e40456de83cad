/*
 * Loading, failure and end states for a paged list, shown through one custom layout and its child
 * view IDs.
 */
package com.tornero.module.community.ui.view

import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.loadmore.LoadMoreView

class NoteLoadMoreView : LoadMoreView() {

    override fun getLayoutId(): Int {
        return LayoutIds.view_notelist_loadmore
    }

    override fun getLoadingViewId(): Int {
        return ViewIds.load_more_loading_view
    }

    override fun getLoadFailViewId(): Int {
        return ViewIds.load_more_load_fail_view
    }

    override fun getLoadEndViewId(): Int {
        return ViewIds.load_more_load_end_view
    }

}
