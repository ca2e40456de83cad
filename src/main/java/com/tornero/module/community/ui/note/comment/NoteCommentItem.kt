/*
 * Base for comment rows, pairing a CommentBase payload with the multi-type item contract.
 */
package com.tornero.module.community.ui.note.comment

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.note.model.CommentBase

abstract class NoteCommentItem<T : CommentBase>(val data: T) : MultiItemEntity
