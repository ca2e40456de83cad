/*
 * Shows notes in a two-column staggered grid with pull-to-refresh and paged load-more, all driven
 * by NoteListViewModel. onCreateView inflates the layout under a style taken from the host theme,
 * and onViewCreated wires up the list and subscribes to the view model. Refresh and load-more
 * requests go to the view model along with tag, and the results come back through observers that
 * stop the spinners and replace the adapter data. Calls that arrive before the fragment is ready
 * are stored in function fields and run once in onStart. Clicks and long clicks are passed on to
 * the optional callback properties.
 */
package com.tornero.module.community.ui.note.list

import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.res.AttrIds
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.ViewIds
import app.note.state.LoadState
import com.tornero.module.community.ui.view.NoteLoadMoreView
import app.note.model.NoteListItem
import kotlinx.android.synthetic.main.fragment_note_list.*

class NoteListFragment: Fragment() {

    // Gets the clicked view, its item, and the preview's width/height ratio, so a view 300 wide
    // and 400 high gives 0.75.
    var onListItemClick: ((view: View, item: NoteListItem, imageAspectRatio: Float) -> Unit)? = null
    var onListItemLongClick: ((view: View, item: NoteListItem) -> Unit)? = null

    private val viewmodel by viewModels<NoteListViewModel>()
    // 生命周期未到时暂存的操作，在onStart中执行
    private var refreshFunction: (() -> Unit)? = null
    // Holds the last pending enable state, so a later call replaces an earlier one.
    private var refreshLayoutEnableFunction: (() -> Unit)? = null
    private val adapter = NoteListAdapter()
    // Passed unchanged to every refresh and loadMore call on the view model.
    var tag: Any? = null

    private fun initView() {
        swipeRefreshLayout.setOnRefreshListener {
            viewmodel.refresh(tag)
        }

        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        //关闭瀑布流的空隙处理
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        recyclerView.layoutManager = staggeredGridLayoutManager
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            context?.getDrawable(DrawableIds.cc_divider_note_list_vertical)?.let {
                setDrawable(it)
            }
        })
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
            context?.getDrawable(DrawableIds.cc_divider_note_list_horizontal)?.let {
                setDrawable(it)
            }
        })
        recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Redraws the dividers on every scroll so they follow the current item positions.
                recyclerView.invalidateItemDecorations()
            }
        })
        recyclerView.adapter = adapter
        adapter.closeLoadAnimation()
        adapter.setOnItemClickListener { _, v, pos ->
            val imageAspectRatio = adapter.getViewByPosition(pos, ViewIds.itemNoteListPreview)?.let {
                it.width.toFloat() / it.height
            }
            // Uses 1f if the preview view cannot be found at that position.
            onListItemClick?.invoke(v, adapter.getItem(pos)!!, imageAspectRatio ?: 1f)
        }
        adapter.setOnItemLongClickListener { _, v, pos ->
            onListItemLongClick?.invoke(v, adapter.getItem(pos)!!)
            true
        }
        adapter.setLoadMoreView(NoteLoadMoreView())
        adapter.setEnableLoadMore(true)
        adapter.setOnLoadMoreListener({
            // Loads another page only while the list reports more; otherwise it tells the adapter
            // that loading has ended.
            if (viewmodel.list.hasMore) viewmodel.loadMore(tag) else adapter.loadMoreEnd(false)
        }, recyclerView)
    }

    fun refreshData() {
        // Only the view model is touched here, so the call is deferred only before CREATED.
        if (lifecycle.currentState < Lifecycle.State.CREATED) {
            refreshFunction = {
                viewmodel.refresh(tag)
            }
        } else {
            viewmodel.refresh(tag)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val outValue = TypedValue()
        requireContext().theme.resolveAttribute(AttrIds.ccNoteListStyle, outValue, true)

        // A zero resource id means the theme does not set the attribute, and there is no fallback
        // style.
        if (outValue.resourceId == 0) {
            throw IllegalArgumentException("需要给当前主题设置noteListStyle")
        }
        val style = outValue.resourceId
        // 初始化布局
        val view = LayoutInflater.from(ContextThemeWrapper(requireContext(), style))
            .inflate(LayoutIds.fragment_note_list, container, false)
        return view
    }

    override fun onStart() {
        super.onStart()

        // Each pending action runs once and is then cleared, so a later onStart does not repeat
        // it.
        refreshFunction?.invoke()
        refreshFunction = null
        refreshLayoutEnableFunction?.invoke()
        refreshLayoutEnableFunction = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeData()
    }

    private fun observeData() {
        viewmodel.loadState.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            when (it) {

                // Only COMPLETE has an effect: it stops both the pull-to-refresh and the load-more
                // indicators.
                LoadState.COMPLETE -> {
                    swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreComplete()
                }
                else -> Unit
            }
        })

        viewmodel.list.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // The end state is set before the new data arrives, so a last page does not ask for
            // more.
            if (!viewmodel.list.hasMore) adapter.loadMoreEnd(true)
            adapter.setNewData(it)
        })
    }

    fun setRefreshEnable(enable: Boolean) {
        // This call changes a view, so it waits until STARTED.
        if (lifecycle.currentState < Lifecycle.State.STARTED) {
            refreshLayoutEnableFunction = {
                swipeRefreshLayout.isEnabled = enable
            }
        } else {
            swipeRefreshLayout.isEnabled = enable
        }
    }

    fun setItemLike(itemId: String, like: Boolean) {
        val item = adapter.data.find { it.id == itemId }
        // Matching state is a no-op, so repeated calls do not drift the count; for example, a
        // count of 5 with like true becomes 6.
        if (item != null && item.isSelfLike != like) {
            if (like) item.likeCount ++ else item.likeCount --
            item.isSelfLike = like
            adapter.notifyDataSetChanged()
        }
    }
}
