/*
 * Holder that exposes the single ImageView making up each thumbnail item.
 */
package com.tornero.module.community.ui.view

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class ThumbnailViewHolder constructor(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {

}
