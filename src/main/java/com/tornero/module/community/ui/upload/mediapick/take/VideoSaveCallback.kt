/*
 * Handles the result of a recording started by the fragment. On success the file is scanned into
 * the media store, and when the scan reports its path, video media data is sent to onMediaData. On
 * error the output file is deleted and the error is logged.
 */
package com.tornero.module.community.ui.upload.mediapick.take

import android.media.MediaScannerConnection
import android.net.Uri
import androidx.camera.core.VideoCapture
import app.res.addToMedia
import app.res.getVideoMediaData
import com.blankj.utilcode.util.LogUtils
import java.io.File

class VideoSaveCallback(private val fragment: MediaPickTakeFragment, private val file: File) : VideoCapture.OnVideoSavedCallback {
    /**
     * The file argument is not used; the file passed at construction is the one scanned.
     */
    override fun onVideoSaved(f: File) {
        fragment.addToMedia(file, MediaScanListener())
    }

    override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {
        file.delete()
        LogUtils.e(videoCaptureError, message, cause)
    }

    inner class MediaScanListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {
            if (path == file.absolutePath) {
                fragment.onMediaData?.invoke(fragment.getVideoMediaData(file))
            }
        }
    }
}
