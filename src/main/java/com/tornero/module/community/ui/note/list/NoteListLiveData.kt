/*
 * Exposes the paged list's hasMore() result as a read-only property.
 */
package com.tornero.module.community.ui.note.list

import app.note.state.PagedLiveList
import app.note.model.NoteListItem

class NoteListLiveData: PagedLiveList<NoteListItem>() {
    val hasMore: Boolean get() = hasMore()
}
