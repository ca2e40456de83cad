package app.note.model

import java.io.Serializable

/**
 * 子评论
 */
class CommentChild(
    id: String,
    content: String,
    author: User2,
    timestamp: Long,
    likeCount: Int,
    isSelfLike: Boolean,
    val reply: User2,           // 被回复人
    val parentId: String,     // 父评论的id
) : CommentBase(id, content, author, timestamp, likeCount, isSelfLike), Serializable
