package app.note.model

import java.io.Serializable

/**
 * The tag on a list cell: a text label, or an image resource standing alone as the tag.
 */
class NoteTag(
    val kind: ContentKind,
    val text: String?,
    val resource: Int?
) : Serializable {

    /**
     * Parsed tags are always text tags, with resource null.
     */
    object NoteTagFactory {
        /**
         * The server sends the tag as its text.
         */
        @JvmStatic
        fun parse(tag: String): NoteTag = NoteTag(ContentKind.TEXT, tag, null)
    }
}
