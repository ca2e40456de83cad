/*
 * Enum with two content kinds, RESOURCE and TEXT.
 */
package app.note.model

enum class ContentKind {
    RESOURCE,
    TEXT
}
