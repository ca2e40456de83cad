package app.note.model

import java.io.Serializable

/**
 * 父评论
 */
class CommentParent(
    id: String,
    content: String,
    author: User2,
    timestamp: Long,
    likeCount: Int,
    isSelfLike: Boolean,
    val childComments: List<CommentChild>,   //子评论
    var childCount: Int      //子评论总数
) : CommentBase(id, content, author, timestamp, likeCount, isSelfLike), Serializable
