/*
 * Holds the selected load-more rows; getCurrentSet returns a new empty set, never null, before any
 * value is set.
 */
package com.tornero.module.community.ui.note.comment

import androidx.lifecycle.MutableLiveData

class SelectedCommentLiveData : MutableLiveData<Set<NoteCommentChildLoadItem>>() {

    fun getCurrentSet(): Set<NoteCommentChildLoadItem> {
        return value ?: mutableSetOf()
    }

}
