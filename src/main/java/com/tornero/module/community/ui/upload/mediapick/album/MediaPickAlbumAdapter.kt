/*
 * Binds album items to grid cells and keeps a selection, checkItem, limited to one media type at a
 * time: up to 9 pictures or 1 video. A tap on a cell's check view reaches onCheckClick through the
 * child-click listener set in init. onCheckClick toggles the item, updates mediaType and then
 * redraws every row, so convert recomputes each cell's checked and disabled look. setCheckedItem
 * restores an earlier selection from outside and follows the same redraw path.
 */
package com.tornero.module.community.ui.upload.mediapick.album

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.collection.ArraySet
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.ViewIds
import app.res.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tornero.module.community.ui.upload.mediapick.MediaData
import com.tornero.module.community.ui.upload.mediapick.MediaDataType
import java.text.SimpleDateFormat
import java.util.TimeZone

class MediaPickAlbumAdapter : BaseQuickAdapter<MediaData, BaseViewHolder>(LayoutIds.item_upload_pick) {
    /**
     * Type of the current selection: null while nothing is selected, set by each added item and
     * cleared when the set empties.
     */
    private var mediaType: MediaDataType? = null// 只能若果一种类型
    private val unCheckBg = ColorDrawable(Color.parseColor("#88FFFFFF"))
    /**
     * Durations are formatted as a UTC time of day, so a millisecond count reads as elapsed time;
     * for example, 75000 becomes 00:01:15.
     */
    private val format = SimpleDateFormat("HH:mm:ss").apply {
        timeZone = TimeZone.getTimeZone("GMT+00:00")
    }
    /**
     * Membership checks rely on MediaData's equals and hashCode.
     */
    val checkItem = ArraySet<MediaData>()

    companion object {}

    init {
        setOnItemChildClickListener { _, view, position ->
            onChildClick(position, view)
        }
    }

    /**
     * With pictures selected the limit is hit at 9; with a video it is hit at 1. With nothing
     * selected it is never hit.
     */
    private fun isCheckCountMax(): Boolean {
        mediaType?.let {
            when (it) {
                MediaDataType.PICTURE ->
                    if (checkItem.size >= 9) return true
                MediaDataType.VIDEO ->
                    if (checkItem.size >= 1) return true
            }
        }
        return false
    }

    private fun onChildClick(position: Int, view: View) {
        if (view.id == ViewIds.check) {
            val item = getItem(position)!!
            onCheckClick(item)
        }
    }

    /**
     * The list must be non-empty, since datas[0] is read, and mediaType comes from the first item
     * only.
     */
    fun setCheckedItem(datas: List<MediaData>) {
        checkItem.apply {
            clear()
            addAll(datas)
        }
        mediaType = datas[0].mediaType
        notifyDataSetChanged()
    }

    private fun onCheckClick(item: MediaData) {
        // 已经有了，未选中 并且超出了限制
        if (mediaType != null && mediaType != item.mediaType) return
        // At the limit only removals pass; for example, with 9 pictures a tenth one is ignored,
        // but a checked one can still be unchecked.
        if (isCheckCountMax() && !checkItem.contains(item)) return
        if (checkItem.contains(item)) {
            checkItem.remove(item)
            // Clearing mediaType on the last removal lets either type be chosen again.
            if (checkItem.isEmpty()) {
                mediaType = null
            }
        } else {
            checkItem.add(item)
            mediaType = item.mediaType
        }
        // A full refresh is needed because one toggle can change the disabled state of every other
        // cell.
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder, item: MediaData) {
        // Registers the check view so its clicks reach the listener set in init.
        helper.addOnClickListener(ViewIds.check)
        // 初始化数据
        val image = helper.getView<ImageView>(ViewIds.image)
        image.loadImage(item.path)
        val contains = checkItem.contains(item)
        helper.setImageResource(ViewIds.check, if (contains) DrawableIds.cc_ic_check else DrawableIds.cc_ic_check_disable)
        when (item.mediaType) {
            MediaDataType.PICTURE -> {
                helper.setVisible(ViewIds.duration, false)
            }
            MediaDataType.VIDEO -> {
                helper.setVisible(ViewIds.duration, true)
                helper.setText(ViewIds.duration, formatDuration(item.duration!!))
            }
        }
        // 不可用显示(达到数量限制、不同类型并未被选中)
        val disable = if (isCheckCountMax()) {

            !checkItem.contains(item)
        } else {
            !(mediaType == null || mediaType == item.mediaType)
        }
        helper.setVisible(ViewIds.unablePick, disable)
    }


    private fun formatDuration(duration: Long): String {
        return format.format(duration)
    }

}
