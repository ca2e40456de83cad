/*
 * Feeds one flat list of three row kinds into a RecyclerView through BaseMultiItemQuickAdapter:
 * top-level comments, replies, and a row that expands more replies. Each item's type ordinal picks
 * a layout registered in init, and convert fills the views for that kind. Comment and reply text
 * is built as styled two-line text: the content first, then the date. A reply may start with a
 * clickable user name that goes through onUserClick to the userClick callback, and the shared
 * touch listener lets only that span take touches. Expand rows read loadingLiveData.currentSet to
 * show either a spinner or a label.
 */
package com.tornero.module.community.ui.note.comment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.inSpans
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.ViewIds
import app.res.formatCount
import app.res.formatYearMonthAndDay
import app.res.loadRadiusImage
import app.res.toDate
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.note.model.CommentChild as NoteCommentChild
import app.note.model.CommentParent as NoteCommentParent
import app.note.model.NoteBase as NoteInfo
import app.note.model.User2 as User

/**
 * 笔记评论列表适配器：父评论、子评论、展开更多回复三种条目
 */
class NoteCommentAdapter(
    val loadingLiveData: CommentChildLoadingLiveData,
    val noteInfo: NoteInfo,
    val userClick: ((User) -> Unit)? = null
) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * An item's itemType must return one of these ordinals, or no registered layout matches it.
     */
    init {
        addItemType(NoteCommentItemType.COMMENT.ordinal, LayoutIds.item_note_comment_comment)
        addItemType(NoteCommentItemType.CHILD.ordinal, LayoutIds.item_note_comment_child)
        addItemType(NoteCommentItemType.LOAD.ordinal, LayoutIds.item_note_comment_load)
    }

    /**
     * One stateless listener object is shared by every reply row. It reads everything it needs
     * from the touched view.
     */
    @SuppressLint("ClickableViewAccessibility")
    val touch: View.OnTouchListener = ClickableSpanTouchListener

    // 只让 ClickableSpan 所在位置响应点击，其余触摸交给 TextView 外层处理
    private object ClickableSpanTouchListener : View.OnTouchListener {
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            // The cast fails on anything that is not a TextView, so attach this only to text
            // views.
            val textView = view as TextView
            val text = textView.text
            val stringBuilder = Spannable.Factory.getInstance().newSpannable(text)

            var ret = false
            val action = event!!.action

            // A touch over a span returns true on both DOWN and UP, so the view keeps getting the
            // gesture. The click fires only on UP. MOVE and other actions always return false.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                var x = event.x.toInt()
                var y = event.y.toInt()

                // Converts view coordinates into layout coordinates by removing padding and adding
                // scroll. For example, a touch at x=50 with 16 left padding and scrollX 0 maps to
                // x=34.
                x -= textView.totalPaddingLeft
                y -= textView.totalPaddingTop

                x += textView.scrollX
                y += textView.scrollY

                val layout = textView.layout
                // Finds the line from y, then the character offset nearest to x on that line.
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())

                // Only the first span covering that offset is clicked.
                val links = stringBuilder.getSpans(off, off, ClickableSpan::class.java)
                if (links.isNotEmpty()) {
                    if (action == MotionEvent.ACTION_UP) {
                        links[0].onClick(view)
                    }
                    ret = true
                }
            }
            return ret
        }
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        if (item is NoteCommentParentItem) {
            val comment = item.data
            helper?.apply {
                addOnClickListener(ViewIds.authorAvatar, ViewIds.authorName, ViewIds.likeImage)

                // The divider is hidden only on the first row of the list.
                setVisible(ViewIds.divider, layoutPosition != 0)
                // The tag shows when the commenter is also the note's author.
                setVisible(ViewIds.authorTag, comment.author.id == noteInfo.author.id)
                loadRadiusImage(getView<ImageView>(ViewIds.authorAvatar), comment.author.avatar)
                setText(ViewIds.authorName, comment.author.name)
                setText(ViewIds.likeCount, comment.likeCount.formatCount())
                setText(ViewIds.content, getCommentParentContent(comment))
                // Both branches set the icon and the tint, so a recycled row never keeps the
                // previous like state.
                if (comment.isSelfLike) {
                    setImageResource(ViewIds.likeImage, DrawableIds.cc_ic_heart_fill)
                    getView<ImageView>(ViewIds.likeImage).imageTintList = ColorStateList.valueOf(Color.parseColor("#FF2266"))
                } else {
                    setImageResource(ViewIds.likeImage, DrawableIds.cc_ic_heart)
                    getView<ImageView>(ViewIds.likeImage).imageTintList = ColorStateList.valueOf(Color.parseColor("#707070"))
                }
            }
        } else if (item is NoteCommentChildItem) {
            val comment = item.data
            helper?.apply {
                addOnClickListener(ViewIds.authorAvatar, ViewIds.authorName, ViewIds.likeImage)

                setVisible(ViewIds.authorTag, comment.author.id == noteInfo.author.id)
                loadRadiusImage(getView<ImageView>(ViewIds.authorAvatar), comment.author.avatar)
                setText(ViewIds.authorName, comment.author.name)
                setText(ViewIds.likeCount, comment.likeCount.formatCount())
                // Only reply text can hold a ClickableSpan, so only reply rows get the touch
                // listener.
                getView<TextView>(ViewIds.content).setOnTouchListener(touch)
                setText(ViewIds.content, getCommentChildContent(comment, item.parentComment))

                if (comment.isSelfLike) {
                    setImageResource(ViewIds.likeImage, DrawableIds.cc_ic_heart_fill)
                    getView<ImageView>(ViewIds.likeImage).imageTintList = ColorStateList.valueOf(Color.parseColor("#FF2266"))
                } else {
                    setImageResource(ViewIds.likeImage, DrawableIds.cc_ic_heart)
                    getView<ImageView>(ViewIds.likeImage).imageTintList = ColorStateList.valueOf(Color.parseColor("#707070"))
                }
            }
        } else if (item is NoteCommentChildLoadItem) {
            helper?.apply {
                // The row shows the spinner while this exact item is in the loading set, and the
                // label otherwise.
                val isLoading = loadingLiveData.currentSet.contains(item)
                setVisible(ViewIds.loading, isLoading)
                setVisible(ViewIds.text, !isLoading)
                if (!isLoading) {
                    // When more than one child is already loaded, the label is generic. Otherwise
                    // it shows the remaining count, childCount minus loadedChildSize: with
                    // childCount 5 and 1 loaded, it reads 4.
                    setText(
                        ViewIds.text, if (item.loadedChildSize > 1)
                            "展开更多回复"
                        else
                            "展开剩余 ${item.data.childCount - item.loadedChildSize} 条回复"
                    )
                }
            }
        }
    }

    /**
     * Logs, then forwards to userClick. When no callback was given, it does nothing beyond the
     * log.
     */
    fun onUserClick(user: User) {
        LogUtils.e("userClick ${user.name}")
        userClick?.invoke(user)
    }

    /**
     * Content is set at 14dp in dark text, then a newline, then the date at 12dp in grey. The true
     * flag makes AbsoluteSizeSpan use dip units.
     */
    private fun getCommentParentContent(comment: NoteCommentParent): SpannedString {
        val builder = SpannableStringBuilder()
        val content = comment.content
        val info = comment.timestamp.toDate().formatYearMonthAndDay()
        builder.inSpans(AbsoluteSizeSpan(14, true), ForegroundColorSpan(Color.parseColor("#111111"))) {
            append(content)
        }

        builder.append("\n")

        builder.inSpans(AbsoluteSizeSpan(12, true), ForegroundColorSpan(Color.parseColor("#AAAAAA"))) {
            append(info)
        }
        return SpannedString.valueOf(builder)
    }

    /**
     * Same layout as the parent text, but with an optional clickable reply prefix and a space
     * before the date.
     */
    private fun getCommentChildContent(commentChild: NoteCommentChild, commentParent: NoteCommentParent): SpannedString {
        val builder = SpannableStringBuilder()

        // 被回复用户不是父评论作者时，才显示“回复 xxx：”
        if (commentChild.reply.id != commentParent.author.id) {
            builder.inSpans(AbsoluteSizeSpan(14, true), ForegroundColorSpan(Color.parseColor("#111111"))) {
                append("回复 ")
            }

            // The name span carries both a size and a click. updateDrawState does not call super,
            // so the name is drawn grey with no link underline.
            builder.inSpans(AbsoluteSizeSpan(14, true), object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The reply target, not the reply's author, is passed to the click handler.
                    onUserClick(commentChild.reply)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#AAAAAA")
                }
            }) {
                append("${commentChild.reply.name}：")
            }
        }

        val content = commentChild.content
        val info = " ${commentChild.timestamp.toDate().formatYearMonthAndDay()}"
        builder.inSpans(AbsoluteSizeSpan(14, true), ForegroundColorSpan(Color.parseColor("#111111"))) {
            append(content)
        }

        builder.append("\n")

        builder.inSpans(AbsoluteSizeSpan(12, true), ForegroundColorSpan(Color.parseColor("#AAAAAA"))) {
            append(info)
        }
        // Returns an immutable copy, so the builder is not shared with the TextView.
        return SpannedString.valueOf(builder)
    }

}
