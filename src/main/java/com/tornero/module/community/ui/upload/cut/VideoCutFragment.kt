/*
 * Lets the user choose a sub-range of one video, preview positions in a paused player, and cut
 * that range into a new MP4 with FFmpeg. The MediaData passed to newInstance is read back through
 * the argument delegate. onViewCreated connects the range slider to the player and the caption,
 * and the next button checks the selection and starts the transcode. Results reach the host only
 * through the callback properties, which it must set. Each FFmpeg callback that reports back is
 * posted to the button's view.
 */
package com.tornero.module.community.ui.upload.cut

import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.dueeeke.videoplayer.exo.ExoMediaPlayer
import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory
import com.dueeeke.videoplayer.player.VideoView
import com.tornero.module.community.ui.upload.mediapick.MediaData
import com.tornero.module.community.ui.view.VideoCutView

import app.res.FragmentArgumentDelegate
import app.module.community.common.R
import app.res.addToMedia
import app.res.formatDateTime
import app.res.getVideoMediaData
import app.res.setUnFastClickListener

import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke

import java.io.File
import java.util.Date
import java.util.Locale

open class VideoCutFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(uri: MediaData) = VideoCutFragment().apply {
            // Stored under "Uri", the same key the mediaData delegate reads.
            arguments = bundleOf("Uri" to uri)
        }

    }

    var onBack: (() -> Unit)? = null
    var onTranscodeStart: (() -> Unit)? = null
    var onTranscoding: ((Int, Long) -> Unit)? = null
    /**
     * Called as (success, media to continue with or null on failure, message). When the file is
     * left uncut, the media is the original file.
     */
    var onTranscodeComplete: ((Boolean, MediaData?, String) -> Unit)? = null

    /**
     * Set from the slider's start and end values, in the same units as the caption's input.
     */
    var timeRange = 0L..0L

    private val mediaData: MediaData by FragmentArgumentDelegate<MediaData>("Uri", this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_upload_cut, container, false)
    }

    override fun onDestroyView() {
        // Releases the player before the view hierarchy is torn down.
        view?.findViewById<VideoView<ExoMediaPlayer>>(R.id.videoView)?.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls exit on the shared FFmpeg invoker, the same one that runs transcodes started by
        // the next button.
        RxFFmpegInvoke.getInstance().exit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val origin = UriUtils.uri2File(mediaData.uri)
        LogUtils.e(origin)

        // The branches are checked in order, so a shared bound such as 60000 takes the earlier
        // branch (10). A duration of 75000 gives 15. A null duration throws at the !!.
        val durationSeconds = when (mediaData.duration!!) {
            in 0L..60000L -> 10
            in 60000L..90000L -> 15
            in 90000L..120000L -> 20
            in 120000L..240000L -> 30
            else -> 40
        }

        requireView().findViewById<VideoCutView>(R.id.videoCutView).apply {
            setVideo(origin.absolutePath, durationSeconds, mediaData.duration!!)
            // For a 10000 ms video, a value of 9980 becomes a seek to 9936.
            onProgress = { range, value ->
                //不跳到距结尾 64ms 以内的位置
                val targetProgress =
                    if (mediaData.duration!! - value < 64) {
                        mediaData.duration!! - 64L
                    } else {
                        value
                    }

                requireView().findViewById<VideoView<ExoMediaPlayer>>(R.id.videoView)
                    .seekTo(targetProgress)
            }
            onTimeRange = { _, _, start, end ->
                requireView().findViewById<TextView>(R.id.cutInfo).text =
                    "剪辑:${start / 100 / 10f}s-${end / 100 / 10f}s,共${(end - start) / 100 / 10f}s"
                this@VideoCutFragment.timeRange = start..end
            }
        }

        requireView().findViewById<VideoView<ExoMediaPlayer>>(R.id.videoView).apply {
            setPlayerFactory(ExoMediaPlayerFactory.create())
            setScreenScaleType(0)
            setUrl(mediaData.uri.toString())
            // The player pauses as soon as it reaches the playing state, so start() only prepares
            // the video. After that, the slider moves it by seeking.
            setOnStateChangeListener(object : VideoView.OnStateChangeListener {
                override fun onPlayStateChanged(playState: Int) {
                    if (playState == VideoView.STATE_PLAYING) {
                        pause()
                    }
                }

                override fun onPlayerStateChanged(playerState: Int) {}
            })
            start()
        }

        requireView().findViewById<TextView>(R.id.next).setUnFastClickListener {
            val cutView = requireView().findViewById<VideoCutView>(R.id.videoCutView)

            // The view's range is a pair of fractions from 0 to 1, so the product is in
            // milliseconds. With 0.2..0.5 of a 20000 ms video, it is 6000, which passes both
            // bounds.
            val currentCutSeconds =
                (cutView.timeRange.endInclusive - cutView.timeRange.start) * mediaData.duration!!
            if (currentCutSeconds < 3000) {
                ToastUtils.showShort("最少需要选择3 秒时间")
                return@setUnFastClickListener
            }

            if (currentCutSeconds > 30099) {
                ToastUtils.showShort("最多只能选择30 秒时间")
                return@setUnFastClickListener
            }

            // When the whole video is selected, the source is returned as it is and nothing is
            // transcoded.
            if (cutView.timeRange.start <= 0.0f && cutView.timeRange.endInclusive >= 1.0f) {
                onTranscodeComplete?.invoke(true, mediaData, "没有剪辑，使用源文件")
                return@setUnFastClickListener
            }

            val saveDir = File(
                File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM),
                AppUtils.getAppName()
            )
            // Creates DCIM/<app name> on external storage when it is missing. The mkdirs result is
            // not checked.
            if (!saveDir.exists()) saveDir.mkdirs()

            val transcodeFile = File(saveDir, "cut-${Date().formatDateTime()}.mp4")
            val cutRange = cutView.timeRange

            onTranscodeStart?.invoke()
            // The button stays disabled for the whole transcode, which blocks a second command.
            // Each listener callback except onProgress re-enables it.
            it.isEnabled = false
            // The -ss and -to options come before -i and are given in seconds with one decimal.
            // Locale.US keeps the decimal separator a dot. For example, start 0.25 of 20000 ms
            // gives "5.0". The video is re-encoded with libx264 at the ultrafast preset.
            val command = RxFFmpegCommandList()
                .append("-ss") //开始时间
                .append("${"%.1f".format(Locale.US, cutRange.start * mediaData.duration!! / 1000f)}")
                .append("-to") //结束时间
                .append("${"%.1f".format(Locale.US, cutRange.endInclusive * mediaData.duration!! / 1000f)}")//原视频路径
                .append("-i")
                .append(UriUtils.uri2File(mediaData.uri).absolutePath)
                .append("-vcodec")
                .append("libx264")
                .append("-preset")
                .append("ultrafast")
                .append(transcodeFile.absolutePath)
                .build(true)
            RxFFmpegInvoke.getInstance().runCommandAsync(
                command,
                object : RxFFmpegInvoke.IFFmpegListener {
                    override fun onCancel() {
                        it.isEnabled = true
                    }

                    override fun onError(message: String?) {
                        it.post {
                            it.isEnabled = true
                            onTranscodeComplete?.invoke(false, null, "转码失败:$message")
                        }
                    }

                    // The new file is first handed to the media scanner. Completion is reported
                    // only when the scanner calls back with this file's path. The MediaData built
                    // from the file is then posted to the view's thread.
                    override fun onFinish() {
                        it.post {
                            it.isEnabled = true
                            this@VideoCutFragment.addToMedia(
                                transcodeFile,
                                MediaScannerConnection.OnScanCompletedListener { path, _ ->
                                    if (path == transcodeFile.absolutePath) {
                                        it.post {
                                            onTranscodeComplete?.invoke(
                                                true,
                                                this@VideoCutFragment.getVideoMediaData(
                                                    transcodeFile
                                                ),
                                                "转码成功"
                                            )
                                        }
                                    }
                                }
                            )
                        }
                    }

                    override fun onProgress(progress: Int, progressTime: Long) {
                        it.post {
                            // Forwards FFmpeg's progress value and time unchanged.
                            onTranscoding?.invoke(progress, progressTime)
                        }
                    }
                }
            )
        }
        requireView().findViewById<ImageView>(R.id.back).setUnFastClickListener {
            // Leaving is left to the host. The fragment does nothing else here.
            onBack?.invoke()
        }
    }
}
