/*
 * Shows each picked media item as a full-size image: onCreateViewHolder builds a bare ImageView
 * filling the parent, and onBindViewHolder loads the item's path into it uncached.
 */
package com.tornero.module.community.ui.upload.preview

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.res.loadImageNotCache
import com.tornero.module.community.ui.upload.mediapick.MediaData

/**
 * preview adapter
 */
class MediaPreviewAdapter : RecyclerView.Adapter<MediaPreviewHolder>() {

    /**
     * A new list is not drawn until the adapter is notified.
     */
    var data: ArrayList<MediaData> = ArrayList()

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: MediaPreviewHolder, position: Int) {
        holder.itemView.run {
            (this as ImageView).loadImageNotCache(data[position].path)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaPreviewHolder {
        return ImageView(parent.context).run {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            MediaPreviewHolder(this)
        }
    }

}
