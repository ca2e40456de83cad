/*
 * Backs the list of users who liked a note: loadMore pages on from the current list size and
 * refreshList reloads from 0, both filling the paged list in the data source callback and
 * publishing it before marking the load COMPLETE.
 */
package com.tornero.module.community.ui.note.comment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.note.state.LoadStateLiveData as LoadAndRefreshLiveData
import app.note.state.LoadState
import app.res.DataSourceHolder

class NoteLikeListViewModel : ViewModel() {
    private val dataSources = DataSourceHolder.dataSources

    //页面加载或者刷新的当前状态：加载中、刷新中或完成
    val listLoadAndRefreshLiveData = LoadAndRefreshLiveData()

    //刷新列表，列表点赞总数变化
    val likeCountChangeLiveData = MutableLiveData<Int>()

    // 笔记点赞用户列表数据
    val listLiveData = NoteLikeLiveData()

    /**
     * 分页加载点赞用户列表
     * @param noteId 待分页获取点赞用户信息的笔记ID
     */
    fun loadMore(noteId: String) {
        listLoadAndRefreshLiveData.value = LoadState.LOADING
        // When the list has no value yet, the offset falls back to 0.
        dataSources.getNoteLikeList(noteId, listLiveData.value?.size ?: 0) {
            listLiveData.setTotalCount(it.pageIndex)
            // clear 为 false
            listLiveData.loadItems(it.items, false)
            // 发布，通知数据加载完成
            listLiveData.publish()
            listLoadAndRefreshLiveData.value = LoadState.COMPLETE
        }
    }

    /**
     * 刷新点赞用户列表
     * @param noteId 待获取点赞用户信息的笔记ID
     *
     */
    fun refreshList(noteId: String) {
        listLoadAndRefreshLiveData.value = LoadState.REFRESHING
        dataSources.getNoteLikeList(noteId, 0) {
            // Only a refresh reports the response's pageIndex as the new like count.
            likeCountChangeLiveData.value = it.pageIndex
            listLiveData.setTotalCount(it.pageIndex)

            // Passing true clears the old items first, while loadMore passes false to append.
            listLiveData.loadItems(it.items, true)
            // 发布，通知数据加载完成
            listLiveData.publish()
            listLoadAndRefreshLiveData.value = LoadState.COMPLETE
        }
    }
}
