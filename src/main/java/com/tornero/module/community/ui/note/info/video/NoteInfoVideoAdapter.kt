/*
 * Binds each video item to an item_note_info_video page by filling a VideoControlComponent inside
 * the page's container. The constructor's callbacks go to that control on every bind, and
 * customViewConvert may add an extra view for each item.
 */
package com.tornero.module.community.ui.note.info.video

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.note.model.CommentChild as NoteCommentChild
import app.note.model.CommentParent as NoteCommentParent
import app.note.model.NoteBase as NoteInfo
import app.note.model.NoteVideoInfo as NoteInfoVideo
import app.note.model.User2 as User
import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The videos, one a page: each page's container holds the control layer (cover, author, text,
 * like and comments); the playing video is put under it by the fragment.
 */
class NoteInfoVideoAdapter(
    private val fragmentManager: FragmentManager,
    private val backClick: (NoteInfoVideo) -> Unit,
    private val shareClick: (NoteInfoVideo) -> Unit,
    private val userClick: (User) -> Unit,
    private val likeClick: (NoteInfoVideo, Boolean) -> Unit,
    private val customViewConvert: ((NoteInfoVideo, NoteInfoVideoAdapter) -> View)?,
    private val commentCall: (String, NoteInfo, NoteCommentParent?, NoteCommentChild?) -> Unit
) : BaseQuickAdapter<NoteInfoVideo, BaseViewHolder>(LayoutIds.item_note_info_video) {

    override fun convert(helper: BaseViewHolder, item: NoteInfoVideo) {
        val container = helper.getView<FrameLayout>(ViewIds.container)
        // Looks for the control by its id first, so a recycled page reuses its control instead of
        // stacking a new one on each bind.
        val control = container.findViewById<VideoControlComponent>(ViewIds.control)
            ?: VideoControlComponent(container.context).also {
                // The id is set before the control is added, so the lookup above finds it on the
                // next bind.
                it.id = ViewIds.control
                container.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        // A like tap is forwarded with the item the control passes and that item's isSelfLike at
        // the time of the tap.
        control.setCalls(fragmentManager, backClick, shareClick, userClick) { likeClick(it, it.isSelfLike) }
        control.commentCall = commentCall
        control.setData(item)
        control.setShareEnable(item.isVisible)
        // Cleared first so a recycled page drops the previous item's custom view; a null converter
        // or a null result leaves it empty.
        control.customView.removeAllViews()
        customViewConvert?.invoke(item, this)?.let { control.customView.addView(it) }
    }
}
