/*
 * Handles the result of a still capture. On success it asks the fragment to add the saved file to
 * the media store. Once the scan reports this file's own absolute path, it builds image media data
 * and passes it to the fragment's onMediaData. Errors are only logged.
 */
package com.tornero.module.community.ui.upload.mediapick.take

import android.media.MediaScannerConnection
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.res.addToMedia
import app.res.getImageMediaData
import com.blankj.utilcode.util.LogUtils
import java.io.File

class ImageSaveCallback(private val file: File, private val fragment: MediaPickTakeFragment, fileName: String) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        fragment.addToMedia(file, object : MediaScannerConnection.OnScanCompletedListener {
            override fun onScanCompleted(path: String?, uri: Uri?) {
                if (path == file.absolutePath) {
                    fragment.onMediaData?.invoke(fragment.getImageMediaData(file))
                }
            }
        })
    }

    override fun onError(exception: ImageCaptureException) {
        LogUtils.e(exception)
    }
}
