/*
 * A reply row that keeps its reply and the parent comment, reporting CHILD as its view type.
 */
package com.tornero.module.community.ui.note.comment

import app.note.model.CommentChild
import app.note.model.CommentParent

class NoteCommentChildItem(data: CommentChild, val parentComment: CommentParent) :
    NoteCommentItem<CommentChild>(data) {
    override fun getItemType(): Int {
        return NoteCommentItemType.CHILD.ordinal
    }
}
