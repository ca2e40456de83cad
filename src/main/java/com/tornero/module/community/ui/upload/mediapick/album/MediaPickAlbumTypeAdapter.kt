package com.tornero.module.community.ui.upload.mediapick.album

import android.widget.ImageView
import app.res.LayoutIds
import app.res.ViewIds
import app.res.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tornero.module.community.ui.upload.mediapick.MediaDir

/**
 * The album's directories: the first item's picture, the name and how many items it holds.
 */
class MediaPickAlbumTypeAdapter : BaseQuickAdapter<MediaDir, BaseViewHolder>(LayoutIds.item_upload_pick_type) {

    override fun convert(helper: BaseViewHolder, item: MediaDir) {
        // Without a uri no picture is loaded, so a reused row keeps the picture it showed before.
        item.uri?.let { helper.loadImage(helper.getView<ImageView>(ViewIds.image), it) }
        helper.setText(ViewIds.title, item.dir)
        // The count is shown as its plain number.
        helper.setText(ViewIds.content, item.count.toString())
    }
}
