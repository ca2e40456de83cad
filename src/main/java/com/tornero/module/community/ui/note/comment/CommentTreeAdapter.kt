/*
 * Keeps a flat list that draws a comment tree: each top-level comment is followed by its loaded
 * replies and, when fewer replies are shown than its childCount, by a load-more row.
 * appendComments builds this layout from fetched pages. addComment and addChildComment splice in
 * comments sent locally, the latter through insertChildren. insertChildren edits the shared list
 * in place and adds, updates or removes the load-more row by comparing shown replies with
 * childCount, then calls publish.
 */
package com.tornero.module.community.ui.note.comment

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.note.state.PagedLiveList
import app.note.model.CommentParent

/**
 * 维护评论树
 */
class CommentTreeAdapter : PagedLiveList<MultiItemEntity>() {

    /**
     * 已加载的一级评论数量。
     * @see getSize
     */
    private var itemCount: Int = 0

    /**
     * 记录本地新增的评论项。
     */
    private val registeredComments = mutableSetOf<NoteCommentItem<*>>()

    /**
     * 发送了评论，增加评论视图
     */
    fun addComment(comment: NoteCommentParentItem) {
        registeredComments.add(comment)
        // Only the parent row is inserted, at the head. itemCount is left unchanged, so getSize
        // does not count this comment.
        insertItem(comment, index = 0)
        publish()
    }

    /**
     * 从当前评论直接回复末位的子评论
     */
    fun addChildComment(comment: NoteCommentChildItem) {
        registeredComments.add(comment)
        // Passing true raises the parent's childCount by one before the reply is placed after the
        // replies already shown.
        insertChildren(listOf(comment), comment.parentComment.id, true)
    }

    fun appendComments(datas: List<CommentParent>, isRefresh: Boolean, realCount: Int) {
        if (isRefresh) {
            // 刷新操作，重置计数器
            this.itemCount = 0
        }

        // Only top-level comments are counted. Reply and load rows built below are not, so a page
        // of 10 parents yields 10 whatever their replies.
        this.itemCount += datas.size

        val comments = mutableListOf<MultiItemEntity>()
        for (commentParent in datas) {
            // 拼凑一个父评论项
            val multiItem = mutableListOf<MultiItemEntity>(
                NoteCommentParentItem(commentParent),
            )
            // 拼凑子评论
            val childComments = commentParent.childComments.map { child ->
                NoteCommentChildItem(child, commentParent)
            }
            multiItem += childComments
            // 拼凑一个加载更多子评论的按钮
            if (childComments.size < commentParent.childCount) {
                multiItem += NoteCommentChildLoadItem(
                    commentParent,
                    loadedChildSize = childComments.size,
                )
            }
            comments += multiItem
        }
        this.setTotalCount(realCount)
        loadItems(comments, refresh = isRefresh)
        publish()
    }

    /**
     * 从指定树枝添加多个叶子节点，指定父节点id，插入在最后一个末尾
     * @param parentId 父节点类型id
     *
     * 一般情况下，我们操作的ui都是 父 -> 一个按钮 -> 子
     * 当子节点过多时，父 -> 子1 -> 按钮 -> 子2
     * 我们也会在父 -> 按钮 -> 子1 这样的列表里，新增子节点到最后
     */
    fun insertChildren(childs: List<NoteCommentChildItem>, parentId: String, isMineCommit: Boolean) {

        // 找到父节点位置
        val parentCommentIndex =
            value?.indexOfFirst { it is NoteCommentParentItem && it.data.id == parentId }
                ?: throw IllegalArgumentException("调用addItemChild时找不到父节点")

        // 父节点之下，最后一个装载更多按钮或者评论item的位置，如果存在的话。
        val childEdgeIndex =
            value?.indexOfLast {
                // Matches a reply of this parent or this parent's load row. && binds tighter than
                // ||, so the two tests stay apart, and a -1 result becomes null through takeIf.
                it is NoteCommentChildItem &&
                        it.data.parentId == parentId || it is NoteCommentChildLoadItem && it.data.id == parentId
            }?.takeIf { it >= 0 }

        // 以上两个参数配合，可以知道已显示子评论数量，如果超过则不显示按钮。
        // 这个父节点下多了一个评论，更新父节点评论数量
        val parentComment = value!![parentCommentIndex] as NoteCommentParentItem
        // Only a locally sent reply raises childCount. Calls with false leave the declared total
        // untouched.
        if (isMineCommit) {
            parentComment.data.childCount++
        }

        // Null means no reply or load row sits under the parent. If childCount is 0, nothing is
        // inserted. Example: parent at 3, childCount 4, two replies: replies land at 4 and 5, and
        // a load row with loadedChildSize 2 lands at 6.
        if (childEdgeIndex == null) {
            // 没有孩子，这里可能有两种状况，一个是这个父亲压根没有孩子，一个是这个父亲有一到多个孩子

            if (parentComment.data.childCount > 0) {
                // 如果刚才没有评论，现在有了，那么加上去
                value!!.addAll(parentCommentIndex + 1, childs)

                // 如果还有剩余小于父亲声明的孩子数量，那么也需要装载更多按钮
                if (childs.size < parentComment.data.childCount) {
                    value!!.add(
                        parentCommentIndex + childs.size + 1,
                        NoteCommentChildLoadItem(parentComment.data, childs.size),
                    )
                }
            }
        } else {
            // 下一个兄弟节点是装载按钮或者评论，如果是按钮，那么应该更新当前显示的评论数量。
            val isNextChildButton = value!![childEdgeIndex] is NoteCommentChildLoadItem

            // 当前显示的评论数量：末位下标减去父节点下标
            // 按钮坐标被包括在内，那么最后应该 -1
            val childSize = childEdgeIndex - parentCommentIndex - if (isNextChildButton) 1 else 0

            // Example: parent at 3, replies at 4 and 5, load row at 6 gives childSize 2. If
            // childCount goes from 5 to 6 after one local reply, then 1+2<6 and the row's
            // loadedChildSize becomes 3. When shown replies already reach childCount, nothing is
            // inserted.
            if (parentComment.data.childCount > childSize) {

                // 显示的评论数量小于声明的评论数量说明需要新增数据分页按钮
                // 这个按钮可能已经存在或者没存在，就是刚才说的isNextChildButton。
                if (childs.size + childSize < parentComment.data.childCount) {
                    // Any button removal runs before the addAll. The addAll index
                    // parentCommentIndex+childSize+1 is the button's own slot, so removing it
                    // afterwards would remove a reply instead.
                    if (isNextChildButton) {
                        // 按钮位置上有，直接累加已显示的评论数即可
                        with(value!![childEdgeIndex] as NoteCommentChildLoadItem) {
                            // Mutates the existing row object, so the count shown on that row
                            // changes without replacing it.
                            loadedChildSize += childs.size
                        }
                    } else {
                        // 按钮位置上没有，+1是下一个位置，需要带上新的已显示评论数
                        val remain = childSize + childs.size
                        // childEdgeIndex+1 equals parentCommentIndex+childSize+1 here, so the
                        // addAll below pushes this row behind the new replies.
                        value!!.add(
                            childEdgeIndex + 1,
                            NoteCommentChildLoadItem(parentComment.data, remain),
                        )
                    }
                } else if (isNextChildButton) {
                    // 按钮没有必要了，直接让按钮会消失
                    value!!.removeAt(childEdgeIndex)
                }
                // 拆入新的节点
                value!!.addAll(parentCommentIndex + childSize + 1, childs)
            }
        }
        // 通知UI变化
        publish()
    }

    /**
     * Reports the top-level comments counted by appendComments, not the number of rows in the
     * list.
     */
    override fun getSize(): Int {
        return itemCount
    }
}
