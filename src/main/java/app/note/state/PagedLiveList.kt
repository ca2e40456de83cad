package app.note.state

import androidx.lifecycle.LiveData

/**
 * Loaded items are buffered and observers see nothing until publish() is called.
 */
open class PagedLiveList<T> : LiveData<MutableList<T>>() {
    private val items = mutableListOf<T>()
    private var totalCount = 0

    /**
     * 设置总数
     */
    fun setTotalCount(count: Int) {
        totalCount = count
    }

    /**
     * 判断是否还有更多数据
     */
    fun hasMore(): Boolean {
        // With a total of 0 this is false, so set the total before asking whether more pages
        // exist.
        return getSize() < totalCount
    }

    /**
     * 发布数据变化
     */
    open fun publish() {
        // Publishes the internal list itself, so later changes also show up in what observers
        // already hold.
        value = items
    }

    /**
     * 在指定位置插入元素
     */
    fun insertItem(item: T, index: Int) {
        items.add(index, item)
    }

    /**
     * 加载数据（分页追加或刷新时替换）
     */
    open fun loadItems(items: List<T>, refresh: Boolean) {
        // A true value for refresh replaces the contents on refresh; false appends the next page.
        if (refresh) {
            this.items.clear()
        }
        this.items.addAll(items)
    }

    open fun getSize(): Int {
        return value?.size ?: 0
    }
}
