/*
 * Row kinds of the comment list; each item returns its constant's ordinal as view type.
 */
package com.tornero.module.community.ui.note.comment

enum class NoteCommentItemType {
    COMMENT, CHILD, LOAD
}
