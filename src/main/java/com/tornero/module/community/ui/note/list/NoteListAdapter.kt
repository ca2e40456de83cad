/*
 * Binds each note list entry to its card row in a BaseQuickAdapter. convert sizes the preview from
 * the item's aspect ratio, shows or hides the corner tag by its content kind, and fills in the
 * title, author and formatted like count. It then loads the preview and avatar images and sets the
 * like state.
 */
package com.tornero.module.community.ui.note.list

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tornero.module.community.R
import app.res.formatCount
import app.res.loadImage
import app.res.loadRadiusImage
import com.tornero.module.community.ui.view.GoodView
import app.note.model.ContentKind
import app.note.model.NoteListItem
import app.note.model.NoteType

class NoteListAdapter : BaseQuickAdapter<NoteListItem, BaseViewHolder>(R.layout.item_note_list) {

    override fun convert(helper: BaseViewHolder, item: NoteListItem) {
        val imageTag = helper.getView<ImageView>(R.id.itemNoteTag)
        val imageNote = helper.getView<ImageView>(R.id.itemNoteListPreview)
        val params = imageNote.layoutParams as ConstraintLayout.LayoutParams
        // dimensionRatio expects a string, so the ratio is converted with toString; reassigning
        // layoutParams below applies the new ratio.
        params.dimensionRatio = item.imageAspectRatio.toString()
        imageNote.layoutParams = params

        if (item.tag != null) {
            imageTag.visibility = View.VISIBLE
            // Text tags use a fixed background drawable plus caption; resource tags show the
            // resource as the image with an empty caption.
            when (item.tag.kind) {
                ContentKind.TEXT -> {
                    imageTag.loadImage(R.drawable.cc_bg_itemnote_tag)
                    helper.setText(R.id.itemNoteTagText, item.tag.text!!)
                }
                ContentKind.RESOURCE -> {
                    imageTag.loadImage(item.tag.resource!!)
                    helper.setText(R.id.itemNoteTagText, "")
                }
                else -> Unit
            }
        } else {
            imageTag.visibility = View.GONE
            // The caption is cleared so a reused row does not keep an earlier note's tag text.
            helper.setText(R.id.itemNoteTagText, "")
        }

        helper.setText(R.id.itemNoteListTitle, item.title)
        helper.setText(R.id.itemNoteListAuthorName, item.author.name)
        helper.setText(R.id.itemNoteListLikeCount, formatCount(item.likeCount))

        // The play icon is shown only for video notes.
        helper.setVisible(R.id.itemNoteListPlay, item.type == NoteType.VIDEO)
        helper.getView<ImageView>(R.id.itemNoteListPreview).run { helper.loadImage(this, item.notePreview) }
        val userImage = helper.getView<ImageView>(R.id.itemNoteListAuthorImage)
        helper.loadRadiusImage(userImage, item.author.avatar)
        // The like state is set without animation, so rebinding a row while scrolling does not
        // replay the like effect.
        helper.getView<GoodView>(R.id.itemNoteListLikeImage).setGoodNotAnimate(item.isSelfLike)
    }
}
