package com.tornero.module.community.ui.upload.tuhmbnail

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.res.R
import app.res.ViewIds
import app.res.setUnFastClickListener
import com.tornero.module.community.ui.upload.mediapick.MediaData

/**
 * Picks the video's cover: the slider runs over the video's length and shows the frame there;
 * "next" hands that frame on.
 */
class ThumbnailPickFragment : Fragment() {

    var onBack: (() -> Unit)? = null
    var onThumbnail: ((Bitmap) -> Unit)? = null

    private val retriever = MediaMetadataRetriever()
    private var frame: Bitmap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_upload_thumbnail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mediaData = arguments?.get("mediaData") as MediaData
        retriever.setDataSource(requireContext(), mediaData.uri)
        val image = view.findViewById<ImageView>(ViewIds.image)
        val seekBar = view.findViewById<SeekBar>(ViewIds.seekBar)
        seekBar.max = mediaData.duration.toInt().coerceAtLeast(1)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                showFrame(image, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        showFrame(image, 0)
        view.findViewById<ImageView>(ViewIds.back).setUnFastClickListener { onBack?.invoke() }
        view.findViewById<TextView>(ViewIds.next).setUnFastClickListener { frame?.let { onThumbnail?.invoke(it) } }
    }

    private fun showFrame(image: ImageView, millis: Int) {
        frame = retriever.getFrameAtTime(millis * 1000L, MediaMetadataRetriever.OPTION_CLOSEST)
        image.setImageBitmap(frame)
    }

    override fun onDestroy() {
        retriever.release()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(mediaData: MediaData) = ThumbnailPickFragment().apply {
            arguments = bundleOf("mediaData" to mediaData)
        }
    }
}
