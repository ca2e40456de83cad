/*
 * Load-more row for a parent's replies; loadedChildSize counts shown replies and is updated in
 * place.
 */
package com.tornero.module.community.ui.note.comment

import app.note.model.CommentParent

class NoteCommentChildLoadItem(data: CommentParent, var loadedChildSize: Int) :
    NoteCommentItem<CommentParent>(data) {
    override fun getItemType(): Int {
        return NoteCommentItemType.LOAD.ordinal
    }
}
