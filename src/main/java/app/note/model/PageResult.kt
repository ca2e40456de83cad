package app.note.model

/**
 * hasMore tells the caller whether to request another page after pageIndex.
 */
class PageResult<T>(
    val items: List<T>,
    val hasMore: Boolean,
    val pageIndex: Int
)
