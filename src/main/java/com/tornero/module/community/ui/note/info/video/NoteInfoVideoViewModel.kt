/*
 * Pages through a video note's items, publishing them in noteInfoVideoLiveData and reporting
 * progress in itemLoadAndRefreshLiveData. initData starts from offset 0 and replaces the list,
 * while loadMore requests from the current list size and appends. Likes and comments go to the
 * data source, and results come back through the caller's callbacks. Lifecycle events are received
 * but lead to no action.
 */
package com.tornero.module.community.ui.note.info.video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.note.model.CommentChild
import app.note.model.CommentParent
import app.note.model.NoteBase
import app.note.model.NoteVideoInfo
import app.res.DataSourceHolder
import app.note.state.LoadState
import app.note.state.LoadStateLiveData
import java.io.Serializable

internal class NoteInfoVideoViewModel : ViewModel(), LifecycleEventObserver {

    private val dataSources = DataSourceHolder.dataSources
    val noteInfoVideoLiveData = NoteInfoVideoLiveData()
    val itemLoadAndRefreshLiveData = LoadStateLiveData()
    val noteLikeListInfoLiveData = MutableLiveData<String>()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {}
            Lifecycle.Event.ON_PAUSE -> {}
            else -> {}
        }
    }

    fun initData(noteId: String, noteTag: Serializable) {
        // Set before the request so observers can show progress, and only the callback moves it to
        // COMPLETE.
        itemLoadAndRefreshLiveData.value = LoadState.REFRESHING
        dataSources.getVideoNoteInfo(noteId, noteTag, 0) {
            // The response's pageIndex is what gets stored as the total count.
            noteInfoVideoLiveData.setTotalCount(it.pageIndex)
            noteInfoVideoLiveData.loadItems(it.items, refresh = true)
            // Items are loaded first, then publish pushes the list to observers, and only after
            // that does the state become COMPLETE.
            noteInfoVideoLiveData.publish()
            itemLoadAndRefreshLiveData.value = LoadState.COMPLETE
        }
    }

    fun loadMore(noteId: String, noteTag: Serializable) {
        itemLoadAndRefreshLiveData.value = LoadState.LOADING
        dataSources.getVideoNoteInfo(
            noteId,
            noteTag,
            noteInfoVideoLiveData.value?.size ?: 0
        ) {
            noteInfoVideoLiveData.setTotalCount(it.pageIndex)
            noteInfoVideoLiveData.loadItems(it.items, refresh = false)
            noteInfoVideoLiveData.publish()
            itemLoadAndRefreshLiveData.value = LoadState.COMPLETE
        }
    }

    /**
     * The like flag is sent as given, and the item itself is not changed here. The caller gets the
     * same item back with the data source's tag.
     */
    fun setLike(item: NoteVideoInfo, like: Boolean, likeChange: (NoteVideoInfo, tag: Any?) -> Unit) {
        dataSources.setNoteLike(item.id, like, likeChange = {
            likeChange.invoke(item, it)
        })
    }

    fun onAddComment(
        content: String, noteInfo: NoteBase,
        noteCommentParent: CommentParent?, noteCommentChild: CommentChild?, call: (NoteBase) -> Unit
    ) {
        dataSources.addComment(content, noteInfo, noteCommentParent, noteCommentChild) { _, _ ->
            call.invoke(noteInfo)
            // Republishes the current list after the caller's callback has run, so observers
            // redraw.
            noteInfoVideoLiveData.publish()
        }
    }
}
