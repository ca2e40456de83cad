/*
 * Serializable summary row for the note list, marked VIDEO or IMAGE through NoteType. Only
 * likeCount and isSelfLike are mutable, and the custom toString labels isSelfLike as selfLike.
 */
package app.note.model

import java.io.Serializable

data class NoteListItem(
    val id: String,
    val title: String,
    val type: NoteType,
    val notePreview: String,
    val author: User2,
    var likeCount: Int,
    val imageAspectRatio: Float,
    val tag: NoteTag?,
    var isSelfLike: Boolean
) : Serializable {

    override fun toString(): String {
        return "NoteListItem(id=$id, title=$title, type=$type, notePreview=$notePreview, author=$author, likeCount=$likeCount, imageAspectRatio=$imageAspectRatio, tag=$tag, selfLike=$isSelfLike)"
    }
}
