package app.note.model

/**
 * isMore tells the caller whether to request another page after pageIndex.
 */
class PageResult<T>(
    val datas: List<T>,
    val isMore: Boolean,
    val pageIndex: Int
)
