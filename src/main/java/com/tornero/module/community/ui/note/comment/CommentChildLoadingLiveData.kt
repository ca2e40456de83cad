package com.tornero.module.community.ui.note.comment

import androidx.lifecycle.LiveData

/**
 * The "more replies" rows whose replies are being loaded; the adapter shows those as loading.
 */
class CommentChildLoadingLiveData : LiveData<MutableSet<NoteCommentChildLoadItem>>(mutableSetOf()) {
    /**
     * Never null, as the LiveData starts with an empty set.
     */
    val currentSet: Set<NoteCommentChildLoadItem> get() = value!!
}
