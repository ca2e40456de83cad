/*
 * Shows a publish screen for media passed in as fragment arguments: either images in a horizontal
 * list ending in a null placeholder that acts as an "add" cell, or a video whose first frame
 * becomes the thumbnail. Taps and button presses are not handled here but forwarded through the
 * public callback properties, which the host sets. The host sends results back through
 * setThumbnail, setNewImageMediaData, removeMediaData and setTag, which update the adapter data or
 * the tag label. The frame retriever lives as long as the fragment and is released in onDestroy.
 */
package com.tornero.module.community.ui.upload.publish

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.FragmentArgumentDelegate
import app.res.LayoutIds
import app.res.ViewIds
import app.res.setUnFastClickListener
import com.tornero.module.community.ui.upload.mediapick.MediaData
import com.tornero.module.community.ui.upload.mediapick.MediaDataType

class PublishFragment : Fragment() {
    // 标签
    private var tag: Any? = null

    // 点击缩略图回调
    var onPickThumbnail: ((MediaData) -> Unit)? = null

    // 点击添加回调
    var onAddImageItemClick: ((ArrayList<MediaData>) -> Unit)? = null

    // 点击跳转到大图回调
    var onImageItemClick: ((MediaData) -> Unit)? = null

    // 返回回调
    var onBack: (() -> Unit)? = null

    // 标签回调
    var onTagClick: (() -> Unit)? = null

    // 发布回调
    var onPublish: ((ArrayList<MediaData>, String, String, Any?, Bitmap?) -> Unit)? = null

    private val mediaData: ArrayList<MediaData?> by FragmentArgumentDelegate<ArrayList<MediaData?>>("mediaData", this)
    /**
     * The type comes from the first item only, and the whole list is treated as that type. An
     * empty list throws on first access, and a null first item gives null, which initView sends
     * down the video branch.
     */
    private val mediaType: MediaDataType? by lazy {
        if (mediaData.isEmpty()) {
            throw IllegalArgumentException("参数错误")
        }
        mediaData[0]?.type
    }
    private val mediaAdapter = MediaAdapter()
    private val mediaMetadataRetriever = MediaMetadataRetriever()

    private fun initView() {
        // For example, 3 photos become 4 entries whose last is the add cell, while 9 photos get no
        // placeholder.
        if (mediaType == MediaDataType.PICTURE) {
            // 最多9张照片
            if (mediaData.size < 9) {
                // 添加占位图
                mediaData.add(null)
            }
        } else {
            // Reached for any type other than PICTURE, including null. The closest frame at time 0
            // becomes the adapter's thumbnail, which is later passed to onPublish.
            mediaMetadataRetriever.setDataSource(requireContext(), mediaData[0]?.uri)
            mediaAdapter.videoThumbnail =
                mediaMetadataRetriever.getFrameAtTime(
                    0,
                    MediaMetadataRetriever.OPTION_CLOSEST
                )
        }
        requireView().findViewById<RecyclerView>(ViewIds.medias).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.medias).adapter = mediaAdapter
        mediaAdapter.setNewData(mediaData)
        mediaAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mediaAdapter.getItem(position)
            // A null item is the placeholder, so the host receives a new list holding only the
            // real items.
            if (item == null) {
                val temp = ArrayList<MediaData>().apply {
                    addAll(mediaAdapter.data.filterNotNull())
                }
                onAddImageItemClick?.invoke(temp)
            } else {
                // Tapping a video starts thumbnail picking, while tapping an image opens its large
                // view.
                if (item.type == MediaDataType.VIDEO) {
                    onPickThumbnail?.invoke(item)
                } else {
                    onImageItemClick?.invoke(item)
                }
            }
        }
        requireView().findViewById<LinearLayout>(ViewIds.tagLayout).setUnFastClickListener {
            onTagClick?.invoke()
        }
        requireView().findViewById<Button>(ViewIds.publish).setUnFastClickListener {
            // Drops the placeholder before publishing. The tag stays null until setTag is called,
            // and the thumbnail is null for image posts unless setThumbnail was used.
            val temp = mediaAdapter.data.filterNotNull() as ArrayList<MediaData>
            onPublish?.invoke(
                temp,
                requireView().findViewById<EditText>(ViewIds.titleInput).text.toString(),
                requireView().findViewById<EditText>(ViewIds.content).text.toString(),
                tag,
                mediaAdapter.videoThumbnail
            )
        }
        requireView().findViewById<ImageView>(ViewIds.back).setUnFastClickListener {
            onBack?.invoke()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.fragment_publish, container, false)
    }

    /**
     * The retriever is a field created with the fragment, so it is released here rather than when
     * the view is destroyed.
     */
    override fun onDestroy() {
        mediaMetadataRetriever.release()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    companion object {
        @JvmStatic
        fun newInstance(imageMediaData: List<MediaData?>) = PublishFragment().apply {
            arguments = bundleOf("mediaData" to imageMediaData)
        }
    }

    fun setThumbnail(thumbnail: Bitmap) {
        mediaAdapter.videoThumbnail = thumbnail
        // Redraws every item so that the cell showing the thumbnail picks up the new bitmap.
        mediaAdapter.notifyDataSetChanged()
    }

    fun setNewImageMediaData(datas: ArrayList<MediaData?>) {
        // The caller's list is changed in place. For example, 4 images become 5 entries, the last
        // being the add cell.
        if (datas.size < 9) {
            datas.add(null)
        }
        mediaAdapter.setNewData(datas)

    }

    fun removeMediaData(data: MediaData) {
        mediaAdapter.data.remove(data)
        // Removing one of 9 images leaves 8, and the add cell comes back. If the last entry is
        // already null, nothing is added, so only one placeholder is kept.
        if (mediaAdapter.data.size < 9 && mediaAdapter.data.lastOrNull() != null) {
            mediaAdapter.data.add(null)
        }
        mediaAdapter.notifyDataSetChanged()
    }

    /**
     * Keeps the tag for the next publish and shows its toString(). The view must already exist.
     */
    fun setTag(tag: Any) {
        this.tag = tag
        requireView().findViewById<TextView>(ViewIds.tagText).text = tag.toString()
    }
}
