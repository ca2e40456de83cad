/*
 * Shows the users who liked a note in a four-column grid with paged loading, backed by a view
 * model shared across the activity. onViewCreated wires the list first, then starts observing,
 * then requests the first page for the note id. Reaching the list end either fetches the next page
 * or ends paging, and a COMPLETE load state finishes the adapter's load-more. Taps on item child
 * views and like-count changes go to the host through optional callbacks.
 */
package com.tornero.module.community.ui.note.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.res.FragmentArgumentDelegate
import com.tornero.module.community.R
import app.note.state.LoadState
import app.note.model.NoteBase as NoteInfo
import app.note.model.User2 as User

class NoteLikeListFragment : Fragment() {

    /**
     * Set by the host. While these are null, user taps and count changes are ignored.
     */
    var userClick: ((User) -> Unit)? = null
    var likeCountChange: ((Int) -> Unit)? = null

    /**
     * activityViewModels gives every fragment of the same activity one shared instance, so list
     * state lives beyond this fragment's views.
     */
    private val viewModel by activityViewModels<NoteLikeListViewModel>()

    /**
     * Read from the arguments under the key newInstance writes, so both keys must stay equal.
     */
    private val noteInfo: NoteInfo by FragmentArgumentDelegate<NoteInfo>("noteInfo", this)

    private val mAdapter by lazy { NoteLikeListAdapter() }

    /**
     * Registered so that plain row taps do nothing; only the child-view taps below act.
     */
    private object NoopItemClickListener : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        }
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            GridLayoutManager(context, 4)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter

        // 列表项点击不做处理
        mAdapter.setOnItemClickListener(NoopItemClickListener)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position)
            // Rows whose item is not a User are ignored.
            if (data is User) {
                userClick?.invoke(data)
            }
        }

        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // hasMore chooses between fetching this note's next page and telling the adapter
                // there is nothing more.
                if (viewModel.listLiveData.hasMore()) {
                    viewModel.loadMore(noteInfo.id)
                } else {
                    mAdapter.loadMoreEnd()
                }
            }
        }, requireView().findViewById<RecyclerView>(R.id.recyclerView))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_note_like_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeData()
        viewModel.refreshList(noteInfo.id)
    }

    private fun observeData() {
        // Each emission replaces the adapter's whole data list.
        viewModel.listLiveData.observe(getViewLifecycleOwner()) { datas ->
            mAdapter.setNewData(datas)
        }

        viewModel.listLoadAndRefreshLiveData.observe(getViewLifecycleOwner()) { state ->
            // 刷新完成
            if (state === LoadState.COMPLETE) {
                mAdapter.loadMoreComplete()
            }
        }

        viewModel.likeCountChangeLiveData.observe(viewLifecycleOwner) {
            likeCountChange?.invoke(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Stores noteInfo, which must be Serializable for putSerializable, under the key the
         * noteInfo delegate reads.
         */
        fun newInstance(noteInfo: NoteInfo): NoteLikeListFragment {
            return NoteLikeListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("noteInfo", noteInfo)
                }
            }
        }

    }

}
