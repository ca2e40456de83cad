/*
 * Shows a note's comments in a vertical list, backed by a view model shared with the host
 * activity. User taps and comment-count changes go out through two settable callbacks. On view
 * creation it sets up the adapter, subscribes to the view model's live data, then requests the
 * first page for the note id from its arguments. Paging runs through the adapter's load-more hook,
 * and the end of each load comes back as a load state. New comments are passed to the view model
 * as they are.
 */
package com.tornero.module.community.ui.note.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.res.FragmentArgumentDelegate
import com.tornero.module.community.R
import app.note.state.LoadState
import app.note.model.CommentChild as NoteCommentChild
import app.note.model.CommentParent as NoteCommentParent
import app.note.model.NoteBase as NoteInfo
import app.note.model.User2 as User

class NoteCommentFragment : Fragment() {
    companion object {
        fun newInstance(noteInfo: NoteInfo): NoteCommentFragment {
            val fragment = NoteCommentFragment()
            // The key "noteInfo" must match the key the argument delegate reads below, or that
            // lookup will not find the note.
            fragment.arguments = Bundle().apply {
                putSerializable("noteInfo", noteInfo)
            }
            return fragment
        }
    }

    var commentCountChange: ((Int) -> Unit)? = null
    var userClick: ((User) -> Unit)? = null
    /**
     * Scoped to the activity, so its data outlives this fragment's view and is shared with
     * anything else in the activity using the same view model.
     */
    private val viewModel: NoteCommentViewModel by activityViewModels()
    private val noteInfo: NoteInfo by FragmentArgumentDelegate<NoteInfo>("noteInfo", this)
    /**
     * Built lazily on first use in initView. The click lambda reads userClick only when a tap
     * happens, so a callback assigned after the adapter is created still takes effect.
     */
    private val noteCommentAdapter by lazy {
        NoteCommentAdapter(
            viewModel.loadingChildLiveData,
            noteInfo
        ) { user -> userClick?.invoke(user) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_note_comment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeData()
        // Runs after the observers are registered, so the first page reaches the adapter through
        // the comments observer.
        viewModel.refreshList(noteInfo.id)
    }

    private fun initView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        recyclerView.adapter = noteCommentAdapter

        //item 点击
        noteCommentAdapter.setOnItemClickListener { _, _, position ->
            commentClick(noteCommentAdapter.getItem(position))
        }
        //item子控件点击
        noteCommentAdapter.setOnItemChildClickListener { _, view, position ->
            val multiItemEntity = noteCommentAdapter.getItem(position)
            // Child taps on rows that are not comment items are ignored.
            if (multiItemEntity is NoteCommentItem<*>) {
                commentChildClick(multiItemEntity, view)
            }
        }
        noteCommentAdapter.setEnableLoadMore(true)
        // Loads the next page while the comment data reports more. Otherwise the adapter is told
        // loading has ended, so it stops asking.
        noteCommentAdapter.setOnLoadMoreListener({
            if (viewModel.commentsLiveData.hasMore())
                viewModel.loadList(noteInfo.id)
            else
                noteCommentAdapter.loadMoreEnd()
        }, requireView().findViewById(R.id.recyclerView))
    }

    private fun commentChildClick(item: NoteCommentItem<*>, view: View) {
        when (view.id) {
            // Avatar and name both report the comment's author.
            R.id.authorAvatar, R.id.authorName -> {
                when (item) {
                    is NoteCommentItem<*> -> {
                        userClick?.invoke(item.data.author)
                        LogUtils.e("user ${item.data.author.name} click")
                    }
                }
            }
            R.id.likeImage -> {
                viewModel.setCommentLike(item)
            }
        }
    }

    private fun commentClick(item: MultiItemEntity?) {
    }

    private fun observeData() {
        viewModel.commentCountChange.observe(viewLifecycleOwner, Observer {
            commentCountChange?.invoke(it)
        })

        viewModel.commentsLiveData.observe(viewLifecycleOwner, Observer
        {
            // Each emission replaces the adapter's whole list with the emitted data.
            noteCommentAdapter.setNewData(it)
        })
        viewModel.loadingChildLiveData.observe(viewLifecycleOwner, Observer {
            // The adapter reads the same child-loading data, so any change redraws every row to
            // update the loading indicators.
            noteCommentAdapter.notifyDataSetChanged()
        })

        viewModel.commentsLoadAndRefreshLiveData.observe(viewLifecycleOwner, Observer {
            // Only COMPLETE clears the load-more indicator. Other states leave it as it is.
            if (it == LoadState.COMPLETE) {
                noteCommentAdapter.loadMoreComplete()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onAddComment(
        content: String,
        noteInfo: NoteInfo,
        noteCommentParent: NoteCommentParent?,
        noteCommentChild: NoteCommentChild?,
        call: (() -> Unit)? = null
    ) {

        // The optional callback is passed on unchanged, so when it runs is up to the view model.
        viewModel.onAddComment(content, noteInfo, noteCommentParent, noteCommentChild, call)
    }
}
