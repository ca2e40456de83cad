/*
 * Binds each image address to an item_note_info_image page and loads it into that page's image
 * view; the list holds only the addresses.
 */
package com.tornero.module.community.ui.note.info.image

import android.widget.ImageView
import app.res.LayoutIds
import app.res.ViewIds
import app.res.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The note's pictures, one a page of the pager.
 */
class NoteInfoImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(LayoutIds.item_note_info_image) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.loadImage(helper.getView<ImageView>(ViewIds.image), item)
    }
}
