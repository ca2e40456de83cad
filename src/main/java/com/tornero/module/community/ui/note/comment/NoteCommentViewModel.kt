/*
 * Drives the note comment screen: each call sends a request to the shared data source and, in its
 * callback, updates the comment tree adapter and the LiveData that observers watch. The load state
 * is set to LOADING or REFRESHING before a request and to COMPLETE once the callback has applied
 * the result. Likes, new comments and replies change the local tree only after the data source
 * calls back.
 */
package com.tornero.module.community.ui.note.comment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.note.state.LoadStateLiveData as LoadAndRefreshLiveData
import app.note.state.LoadState
import app.res.DataSourceHolder
import app.note.model.CommentChild as NoteCommentChild
import app.note.model.CommentParent as NoteCommentParent
import app.note.model.NoteBase as NoteInfo

/**
 * 笔记评论模块
 *
 *  评论的需求：
 *      1、对笔记进行评论，对评论内容进行发表。
 *      2、评论列表的加载、刷新、分页加载。
 *      3、评论的点赞
 *      4、评论的回复，并在 UI 上展示处理
 *
 */

class NoteCommentViewModel : ViewModel() {

    /**
     * Taken from the shared holder, so every request in this model goes through that one data
     * source object.
     */
    private val dataSources = DataSourceHolder.dataSources

    //页面加载或者刷新的当前状态：加载中、刷新中或完成
    val commentsLoadAndRefreshLiveData = LoadAndRefreshLiveData()

    //刷新列表，列表评论总数变化
    val commentCountChange = MutableLiveData<Int>()

    // 评论列表数据
    val commentsLiveData = CommentTreeAdapter()

    //表示父评论展开或收起时当前子评论的加载状态
    val loadingChildLiveData = CommentChildLoadingLiveData()

    /**
     * 分页加载笔记评论信息
     * @param noteId 待获取评论信息的笔记ID
     */
    fun loadList(noteId: String) {
        commentsLoadAndRefreshLiveData.value = LoadState.LOADING
        // The start offset is the number of comments the adapter already holds, e.g. with 20
        // loaded the next page is requested from item 20.
        dataSources.getNoteComment(noteId, itemStart = commentsLiveData.getSize()) {
            commentsLiveData.appendComments(it.items, it.hasMore, it.pageIndex)
            commentsLoadAndRefreshLiveData.value = LoadState.COMPLETE
        }
    }

    /**
     * 刷新笔记评论信息
     * @param noteId 待获取评论信息的笔记ID
     *
     */
    fun refreshList(noteId: String) {
        // 后台拉取数据
        commentsLoadAndRefreshLiveData.value = LoadState.REFRESHING
        //从第一条开始拉取
        dataSources.getNoteComment(noteId, itemStart = 0) {
            // 通知评论总数发生变化
            commentCountChange.value = it.pageIndex

            // 添加项
            commentsLiveData.appendComments(
                it.items,
                it.hasMore,
                it.pageIndex
            )

            commentsLoadAndRefreshLiveData.value = LoadState.COMPLETE
        }
    }

    /**
     * 当点击 "点赞" 的时候，把点赞状态同步到后台
     * @param item 待点赞的评论信息
     */
    fun setCommentLike(item: NoteCommentItem<*>) {
        // The request carries the inverted flag, and the local flag stays unchanged until the
        // callback; e.g. liked with 5 likes sends false, then the count drops to 4 and the flag
        // turns false.
        dataSources.setCommentLike(item.data.id, !item.data.isSelfLike) {
            if (item.data.isSelfLike) {//如果记录是已点赞的状态，则点击的时候变成取消点赞，点赞数少1
                item.data.likeCount--
            } else {                  //反之，点赞数+1
                item.data.likeCount++
            }
            //把记录的点赞状态取反
            item.data.isSelfLike = !item.data.isSelfLike
            // The count and flag are changed in place on the item, so the adapter must be told to
            // publish.
            commentsLiveData.publish() // 通知发生变化
        }
    }

    /**
     * 发表评论或回复
     * @param content 评论的内容
     * @param noteInfo 该评论所属的笔记
     * @param noteCommentParent 被回复的父评论信息
     * @param noteCommentChild 被回复的子评论信息
     * @param call 评论发表成功后的回调
     */
    fun onAddComment(
        content: String, noteInfo: NoteInfo,
        noteCommentParent: NoteCommentParent?,
        noteCommentChild: NoteCommentChild?, call: (() -> Unit)? = null
    ) {

        // Whether a parent comment was given decides if the new comment goes to the top level or
        // under that parent.
        dataSources.addComment(
            content, noteInfo,
            noteCommentParent, noteCommentChild
        ) { current, id ->
            //把评论发表成功后返回的评论ID和用户信息作为 id 和 current 参数的值传进来

            //添加评论的时候，本地的评论列表去添加这条数据
            if (noteCommentParent == null && noteCommentParent == null) {
                //添加到一级列表
                commentsLiveData.addComment(
                    NoteCommentParentItem(
                        NoteCommentParent(
                            id,
                            content,
                            current,
                            System.currentTimeMillis(),
                            0, false, mutableListOf(), 0
                        )
                    )
                )
            } else {
                //添加到二级列表
                //父评论可能是一级评论，也可能是二级评论
                val commentParent = noteCommentParent!!
                // The new reply takes the id of the given parent comment even when it answers a
                // child comment, which then only supplies the author.
                val parentId = commentParent.id
                //回复的是二级评论，那么则无需更改 parentAuthor 的值
                val parentAuthor =
                    noteCommentChild?.author ?: commentParent.author
                commentsLiveData.addChildComment(
                    NoteCommentChildItem(
                        NoteCommentChild(
                            id, content,
                            current, System.currentTimeMillis(),
                            0, false, parentAuthor, parentId
                        ), commentParent
                    )
                )
            }

            // The caller's callback runs only after the new comment has been added to the local
            // tree.
            call?.invoke()
        }
    }
}
