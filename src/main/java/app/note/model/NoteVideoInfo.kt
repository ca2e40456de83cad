/*
 * Video note detail: forwards the shared fields to NoteBase and adds a video URL, a cover image
 * URL and a mutable untyped extra.
 */
package app.note.model

import java.io.Serializable

class NoteVideoInfo(
    id: String,
    title: String,
    content: String,
    timestamp: Long,
    likeCount: Int,
    commentCount: Int,
    author: User2,
    isSelfLike: Boolean,
    val videoUrl: String,
    val coverImgUrl: String,
    isVisible: Boolean,
    var extra: Any?,
) : NoteBase(
    id,
    title,
    content,
    timestamp,
    likeCount,
    commentCount,
    author,
    isSelfLike,
    isVisible
), Serializable
