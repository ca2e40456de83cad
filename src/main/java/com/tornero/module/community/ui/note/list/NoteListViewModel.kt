package com.tornero.module.community.ui.note.list

import androidx.lifecycle.ViewModel
import app.note.state.LoadState
import app.note.state.LoadStateLiveData
import app.res.DataSourceHolder

/**
 * The feed's pages from the data source: a refresh starts again at 0, a next page starts after the
 * items held; the page's pageIndex is the list's total.
 */
class NoteListViewModel : ViewModel() {
    private val dataSources = DataSourceHolder.dataSources
    val loadState = LoadStateLiveData()
    val list = NoteListLiveData()

    fun refresh(tag: Any?) {
        loadState.value = LoadState.REFRESHING
        dataSources.getNoteList(0, tag = tag) {
            // The total and the items are both set before the single publish.
            list.setTotalCount(it.pageIndex)
            list.loadItems(it.items, true)
            list.publish()
            // COMPLETE is set only in the callback; until it runs the state stays REFRESHING.
            loadState.value = LoadState.COMPLETE
        }
    }

    fun loadMore(tag: Any?) {
        loadState.value = LoadState.LOADING
        dataSources.getNoteList(list.getSize(), tag = tag) {
            list.setTotalCount(it.pageIndex)
            list.loadItems(it.items, false)
            list.publish()
            loadState.value = LoadState.COMPLETE
        }
    }
}
