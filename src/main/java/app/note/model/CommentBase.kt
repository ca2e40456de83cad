/*
 * Sealed, Serializable comment base; only like count and self-like flag stay mutable.
 */
package app.note.model

import java.io.Serializable

sealed class CommentBase(
    val id: String,
    val content: String,
    val author: User2,
    val timestamp: Long,
    var likeCount: Int,
    var isSelfLike: Boolean
) : Serializable
