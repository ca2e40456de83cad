/*
 * Binds cell n to the nth frame file of dataList in file-name order. thumbnailCount, not the list
 * size, decides how many cells exist.
 */
package com.tornero.module.community.ui.view

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.res.dpToPx
import app.res.loadImage
import java.io.File

/**
 * The strip of frames under the trim handles: thumbnailCount cells of thumbnailWidth, each showing
 * its frame once the decoder has written it.
 */
class ThumbnailViewAdapter(private val recyclerView: RecyclerView) : RecyclerView.Adapter<ThumbnailViewHolder>() {

    val thumbnailWidth = dpToPx(40f).toInt()
    /**
     * Kept apart from dataList, so the strip can have its full length before any frame exists.
     */
    var thumbnailCount = 0
    var dataList: List<File> = emptyList()

    override fun getItemCount() = thumbnailCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(thumbnailWidth, RecyclerView.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return ThumbnailViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        // Sorted again on every bind, so the order follows the file names and not the list order.
        val frames = dataList.sortedBy { it.name }
        // Clears any cell beyond the frames present, so a recycled cell shows no earlier frame.
        if (position < frames.size) holder.imageView.loadImage(frames[position]) else holder.imageView.setImageDrawable(null)
    }
}
