/*
 * Loads an image note's details and keeps them in two live streams: the full note, and its like
 * count together with the viewer's own like flag. getContent must run first, because setLike reads
 * both values and only acts once the like stream has been filled. Lifecycle events are received
 * but lead to no action.
 */
package com.tornero.module.community.ui.note.info.image

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.note.model.LikeInfo
import app.note.model.NoteImageInfo
import app.res.DataSourceHolder
import java.io.Serializable

internal class NoteInfoImageViewModel : ViewModel(), LifecycleEventObserver {
    private val dataSources = DataSourceHolder.dataSources
    val noteInfoImageLiveData = NoteInfoImageLiveData()
    val likeCountLiveData = MutableLiveData<LikeInfo>()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {}
            Lifecycle.Event.ON_PAUSE -> {}
            else -> {}
        }
    }

    private fun getInfo(noteId: String, noteTag: Serializable) {
        dataSources.getImageNoteInfo(noteId, noteTag) {
            noteInfoImageLiveData.value = it
            // This value is the snapshot that setLike later reads and replaces, while the note
            // stream stays as loaded.
            likeCountLiveData.value = LikeInfo(it.likeCount, it.isSelfLike)
        }
    }

    fun getContent(noteId: String, noteTag: Serializable) {
        getInfo(noteId, noteTag)
    }

    fun setLike(likeChange: (NoteImageInfo, tag: Any?) -> Unit) {
        val value = likeCountLiveData.value
        // Nothing happens until getContent's callback has set likeCountLiveData, and the note
        // value is then taken as already set too.
        if (value != null) {
            val info = noteInfoImageLiveData.value!!
            // Requests the opposite of the current like flag, and the local count and flag change
            // only when the data source calls back.
            dataSources.setNoteLike(info.id, !value.isSelfLike, likeChange = { tag ->
                val likeCount = if (value.isSelfLike) {
                    value.likeCount - 1
                } else {
                    value.likeCount + 1
                }
                likeCountLiveData.value = LikeInfo(likeCount, !value.isSelfLike)
                // The note keeps the count too: its likers line reads it from there.
                info.likeCount = likeCount
                likeChange.invoke(noteInfoImageLiveData.value!!, tag)
            })
        }
    }
}
