/*
 * Abstract Serializable note base; only likeCount, commentCount and isSelfLike can change after
 * construction.
 */
package app.note.model

import java.io.Serializable

abstract class NoteBase(
    val id: String,
    val title: String,
    val content: String,
    val timestamp: Long,
    var likeCount: Int,
    var commentCount: Int,
    val author: User2,
    var isSelfLike: Boolean,
    val isVisible: Boolean
) : Serializable
