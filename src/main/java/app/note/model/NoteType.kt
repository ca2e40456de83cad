/*
 * The two note kinds, VIDEO and IMAGE, used by NoteListItem.type.
 */
package app.note.model

enum class NoteType {
    VIDEO,
    IMAGE
}
