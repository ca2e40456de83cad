/*
 * The host builds the fragment with newInstance, then sets onBack and onThumbnail. Each extraction
 * is an asynchronous FFmpeg run into a cache file. The finish callback decodes that file on the UI
 * thread, shows it, stores it in frame and deletes the file. "next" reads only frame, so it hands
 * on whichever frame was decoded last.
 */
package com.tornero.module.community.ui.upload.tuhmbnail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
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
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.tornero.module.community.ui.upload.mediapick.MediaData
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File
import java.util.Locale

/**
 * Picks the video's cover: the slider runs over the video's length; where it stops, FFmpeg takes
 * the frame there (as the cut screen's frame strip is taken) and it shows; "next" hands that frame on.
 */
class ThumbnailPickFragment : Fragment() {

    /**
     * Null until the host sets them; a tap with no callback set does nothing.
     */
    var onBack: (() -> Unit)? = null
    var onThumbnail: ((Bitmap) -> Unit)? = null

    /**
     * Null until the first extraction decodes, so "next" does nothing before then.
     */
    private var frame: Bitmap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_upload_thumbnail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the argument is missing, so the fragment must be built through
        // newInstance.
        val mediaData = arguments?.get("mediaData") as MediaData
        val video = UriUtils.uri2File(mediaData.uri)
        val image = view.findViewById<ImageView>(ViewIds.image)
        val seekBar = view.findViewById<SeekBar>(ViewIds.seekBar)
        // The slider counts milliseconds: a 12,500 ms video gives a max of 12500, and a zero
        // duration still gives a range of 1.
        seekBar.max = mediaData.duration.toInt().coerceAtLeast(1)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Only a release starts a run, not each progress step of a drag.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                showFrame(image, video, seekBar.progress)
            }
        })
        // Shows the frame at 0 ms at once, before any slider move.
        showFrame(image, video, 0)
        view.findViewById<ImageView>(ViewIds.back).setUnFastClickListener { onBack?.invoke() }
        // the receiver recycles the bitmap it gets: it gets a copy, as the shown frame stays on screen
        view.findViewById<TextView>(ViewIds.next).setUnFastClickListener { frame?.let { onThumbnail?.invoke(it.copy(it.config, false)) } }
    }

    /** FFmpeg writes the frame at the time to a file of the cache; once written it shows. */
    private fun showFrame(image: ImageView, video: File, millis: Int) {
        // Each time gets its own file name, so runs for different times write different files.
        val file = File(requireContext().cacheDir, "cover-$millis.jpg")
        // With -ss before -i, FFmpeg seeks in the input, and -vframes 1 writes one image.
        // Locale.US keeps a dot in the seconds, so 12500 ms becomes 12.500 where another locale
        // might write a comma.
        val command = RxFFmpegCommandList()
            .append("-ss")
            .append("%.3f".format(Locale.US, millis / 1000f))
            .append("-i")
            .append(video.absolutePath)
            .append("-vframes")
            .append("1")
            .append(file.absolutePath)
            .build()
        RxFFmpegInvoke.getInstance().runCommandAsync(command, object : RxFFmpegInvoke.IFFmpegListener {
            override fun onFinish() {
                // post moves the decode and the view update onto the image view's UI thread.
                image.post {
                    // A missing or unreadable file decodes to null, which leaves the previous
                    // frame on screen and in frame.
                    BitmapFactory.decodeFile(file.absolutePath)?.let {
                        // Runs can finish out of order; whichever finishes last is the one that
                        // shows and that "next" hands on.
                        frame = it
                        image.setImageBitmap(it)
                    }
                    // The file is deleted in either case; a decoded bitmap is already in memory.
                    file.delete()
                }
            }

            override fun onProgress(progress: Int, progressTime: Long) {}

            override fun onCancel() {}

            override fun onError(message: String?) {
                LogUtils.e(message)
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(mediaData: MediaData) = ThumbnailPickFragment().apply {
            arguments = bundleOf("mediaData" to mediaData)
        }
    }
}
