/*
 * Points the adapter library's load-more footer at the view_empty_loadmore layout and at the view
 * ids it shows while loading, after a failure and at the end.
 */
package com.tornero.module.community.ui.note.info.video

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.tornero.module.community.R

class NoteInfoVideoLoadMoreView : LoadMoreView() {

    override fun getLayoutId(): Int = R.layout.view_empty_loadmore
    override fun getLoadingViewId(): Int = R.id.loadMoreLoading
    override fun getLoadFailViewId(): Int = R.id.loadMoreFail
    override fun getLoadEndViewId(): Int = R.id.loadMoreEnd
}
