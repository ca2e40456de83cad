package com.tornero.module.community.ui.upload.preview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * preview item
 */
class MediaPreviewHolder(item: View) : RecyclerView.ViewHolder(item)
