/*
 * Like count and self-like flag; toString prints NoteInfoLikeData, not LikeInfo.
 */
package app.note.model

data class LikeInfo(
    val likeCount: Int,
    val isSelfLike: Boolean
) {
    override fun toString(): String {
        return "NoteInfoLikeData(likeCount=$likeCount, selfLike=$isSelfLike)"
    }
}
