/*
 * Binds a post's media into list items of an image and a tag view. A null item shows the add icon
 * with the tag hidden; a video shows the shared videoThumbnail with the tag shown; any other type
 * loads its path without caching.
 */
package com.tornero.module.community.ui.upload.publish

import android.graphics.Bitmap
import android.widget.ImageView
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.ViewIds
import app.res.loadImageNotCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tornero.module.community.ui.upload.mediapick.MediaData
import com.tornero.module.community.ui.upload.mediapick.MediaDataType

/**
 * Media items of a post; a null item shows the "add" button.
 */
class MediaAdapter :
    BaseQuickAdapter<MediaData, BaseViewHolder>(LayoutIds.item_publish_media) {
    /**
     * Shared by every video item, so all videos show this one bitmap; while it is null their image
     * is cleared.
     */
    var videoThumbnail: Bitmap? = null

    override fun convert(helper: BaseViewHolder, item: MediaData?) {
        helper.getView<ImageView>(ViewIds.image).run {
            if (item == null) {
                loadImageNotCache(DrawableIds.cc_ic_add)
                helper.setVisible(ViewIds.tag, false)
            } else {
                if (item.type == MediaDataType.VIDEO) {
                    setImageBitmap(videoThumbnail)
                } else {
                    loadImageNotCache(item.path)
                }
                helper.setVisible(ViewIds.tag, item.type == MediaDataType.VIDEO)
            }
        }
    }

}
