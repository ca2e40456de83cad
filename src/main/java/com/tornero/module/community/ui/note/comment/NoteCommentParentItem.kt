/*
 * Top-level comment row wrapping a CommentParent, reported to the adapter as COMMENT.
 */
package com.tornero.module.community.ui.note.comment

import app.note.model.CommentParent

class NoteCommentParentItem(data: CommentParent) :
    NoteCommentItem<CommentParent>(data) {
    override fun getItemType(): Int {
        return NoteCommentItemType.COMMENT.ordinal
    }
}
