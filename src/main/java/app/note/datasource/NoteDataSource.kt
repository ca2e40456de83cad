/*
 * Declares the callback-based contract for reading and changing note data: paged note lists, video
 * and image note detail, comments, likers and like toggles. Every method returns Unit and delivers
 * its result only through the lambda passed in, so callers must act inside that callback.
 */
package app.note.datasource

import app.note.model.CommentChild
import app.note.model.CommentParent
import app.note.model.NoteBase
import app.note.model.NoteImageInfo
import app.note.model.NoteListItem
import app.note.model.NoteVideoInfo
import app.note.model.PageResult
import app.note.model.User2
import java.io.Serializable

interface NoteDataSource {
    fun getNoteList(
        page: Int,
        pageSize: Int = 20,
        tag: Any? = null,
        callback: (PageResult<NoteListItem>) -> Unit
    )

    /**
     * Unlike getNoteList, paging here is driven by hasDataCount and requestCount rather than a
     * page number.
     */
    fun getVideoNoteInfo(
        noteId: String,
        noteTag: Serializable,
        hasDataCount: Int,
        requestCount: Int = 20,
        callback: (PageResult<NoteVideoInfo>) -> Unit
    )

    fun getImageNoteInfo(
        noteId: String,
        noteTag: Serializable,
        callback: (NoteImageInfo) -> Unit
    )

    fun getNoteComment(
        id: String,
        childCommentCount: Int = 1,
        itemStart: Int,
        requestCount: Int = 20,
        callback: (PageResult<CommentParent>) -> Unit
    )

    /**
     * Both comment arguments are nullable, and the result comes back through call as a User2 plus
     * a String.
     */
    fun addComment(
        content: String,
        noteInfo: NoteBase,
        noteCommentParent: CommentParent?,
        noteCommentChild: CommentChild?,
        call: (User2, String) -> Unit
    )

    fun getNoteLikeList(
        noteId: String,
        hasDataCount: Int,
        requestCount: Int = 20,
        callback: (PageResult<User2>) -> Unit
    )

    /**
     * Reports the change through likeChange with an untyped tag, while setCommentLike's callback
     * carries no value.
     */
    fun setNoteLike(noteId: String, like: Boolean, likeChange: (tag: Any) -> Unit)

    fun setCommentLike(commentId: String, like: Boolean, callback: () -> Unit)

}
