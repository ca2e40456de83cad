/*
 * Shows a live camera preview and lets the user take a photo or record a video, saved under DCIM
 * in a folder named after the app. When the view is created, the controls are wired and
 * permissions are requested. Once they are granted, the camera provider is fetched and
 * onCameraReady binds preview, image and video use cases, then focuses and reveals the controls.
 * The record view's callbacks switch between taking a picture and recording, and each rebinds its
 * own use case on demand. Save callbacks scan the new file into the media store and hand the
 * result to onMediaData.
 */
package com.tornero.module.community.ui.upload.mediapick.take

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.VideoCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.ViewIds
import app.res.formatDateTime
import app.res.setUnFastClickListener
import com.blankj.utilcode.util.PermissionUtils
import com.tornero.module.community.ui.upload.mediapick.MediaData
import com.tornero.module.community.ui.view.CutListener
import com.tornero.module.community.ui.view.RecordView
import java.io.File
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MediaPickTakeFragment : Fragment() {
    /**
     * Set by the host. ImageSaveCallback and VideoSaveCallback invoke it with the saved file's
     * media data after the media scan reports that file. If it is null, captures are still saved
     * but nothing is notified.
     */
    var onMediaData: ((MediaData) -> Unit)? = null
    /**
     * Invoked by the back button; the fragment does nothing else on back itself.
     */
    var onBack: (() -> Unit)? = null

    /**
     * Null until the provider future in intiCamera completes; each method that binds use cases
     * returns early while it is null.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var imageCapture: ImageCapture? = null
    private var videoCapture: VideoCapture? = null
    private var preview: Preview? = null
    /**
     * Result of the last successful bind in onCameraReady, cleared before rebinding; the torch
     * button and focus do nothing while it is null.
     */
    private var camera: Camera? = null
    /**
     * Lens chosen at the last onCameraReady call. It is null until then, which makes the switch
     * button do nothing, while startRecord, takePicture and focus assert it non-null.
     */
    private var currentCameraSelector: CameraSelector? = null

    private fun cameraHintShowShort() {
        // Runs in the view lifecycle's scope, so the pending delay is cancelled if the view is
        // destroyed. The hint is shown only when it is currently GONE, so repeated calls within
        // the two seconds do not stack.
        viewLifecycleOwner.lifecycleScope.launch {
            if (requireView().findViewById<TextView>(ViewIds.cameraHint).visibility == View.GONE) {
                requireView().findViewById<TextView>(ViewIds.cameraHint).visibility = View.VISIBLE

                delay(2000L)

                requireView().findViewById<TextView>(ViewIds.cameraHint).visibility = View.GONE
            }
        }
    }

    private fun initView() {
        // UI
        hideUi()

        // 闪光灯
        requireView().findViewById<ImageView>(ViewIds.flash).setUnFastClickListener {
            val camera = camera ?: return@setUnFastClickListener
            // Toggles the torch by comparing the reported torch state with 1. The icon is set to
            // the opposite action, so the off icon shows while the torch has just been enabled.
            if (camera.cameraInfo.torchState.value != 1) {
                camera.cameraControl.enableTorch(true)
                requireView().findViewById<ImageView>(ViewIds.flash).setImageResource(DrawableIds.cc_ic_flash_off)
            } else {
                camera.cameraControl.enableTorch(false)
                requireView().findViewById<ImageView>(ViewIds.flash).setImageResource(DrawableIds.cc_ic_flash_on)
            }
        }

        // 切换摄像头

        requireView().findViewById<ImageView>(ViewIds.cameraSwitch).setUnFastClickListener {
            // Any selector other than the default back camera switches to back, so the button
            // alternates between the two defaults. Each switch rebuilds and rebinds all use cases.
            if (currentCameraSelector != null) {
                if (currentCameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
                    onCameraReady(CameraSelector.DEFAULT_FRONT_CAMERA)
                } else {
                    onCameraReady(CameraSelector.DEFAULT_BACK_CAMERA)
                }
            }
        }

        requireView().findViewById<RecordView>(ViewIds.recordView).setRecordListener(object : CutListener {
            // Starting a cut takes a still picture.
            override fun onCutStart() {
                takePicture()
            }

            // Ending a cut stops any running recording and restores the flash and switch controls
            // hidden in onCutCancel.
            override fun onCutEnd() {
                stopRecord()

                arrayOf(
                    requireView().findViewById<ImageView>(ViewIds.flash),
                    requireView().findViewById<TextView>(ViewIds.flashText),
                    requireView().findViewById<ImageView>(ViewIds.cameraSwitch),
                    requireView().findViewById<TextView>(ViewIds.cameraSwitchText),
                ).forEach {
                    it.visibility = View.VISIBLE
                }
            }

            // Cancelling a cut hides the flash and switch controls, then starts a video recording,
            // so lens and torch cannot be changed while recording.
            override fun onCutCancel() {
                arrayOf(
                    requireView().findViewById<ImageView>(ViewIds.flash),
                    requireView().findViewById<TextView>(ViewIds.flashText),
                    requireView().findViewById<ImageView>(ViewIds.cameraSwitch),
                    requireView().findViewById<TextView>(ViewIds.cameraSwitchText),
                ).forEach {
                    it.visibility = View.INVISIBLE
                }

                startRecord()
            }

            override fun onCutProgress(progress: Long) {
            }
        })

        requireView().findViewById<ImageView>(ViewIds.back).setUnFastClickListener {
            onBack?.invoke()
        }
    }

    private fun focus() {
        val camera = camera ?: return
        val cameraControl = camera.cameraControl ?: return
        val previewView = requireView().findViewById<PreviewView>(ViewIds.previewView) ?: return
        // Meters at the centre of the preview. The factory needs the current lens selector to map
        // the point, so this must run after onCameraReady has set it.
        val point = previewView.createMeteringPointFactory(currentCameraSelector!!).createPoint(
            previewView.width / 2f, previewView.height / 2f
        )
        // Autofocus only, released automatically after three seconds.
        val build = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
            .setAutoCancelDuration(3, TimeUnit.SECONDS)
            .build()
        val future = cameraControl.startFocusAndMetering(build)
        // The listener runs on the main thread after the future finishes and only drains its
        // result, so a failed focus does not surface.
        future.addListener(
            FocusFutureRunnable(future),
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun hideUi() {
        arrayOf(
            requireView().findViewById<ImageView>(ViewIds.flash),
            requireView().findViewById<TextView>(ViewIds.flashText),
            requireView().findViewById<ImageView>(ViewIds.cameraSwitch),
            requireView().findViewById<TextView>(ViewIds.cameraSwitchText),
            requireView().findViewById<RecordView>(ViewIds.recordView)
        ).forEach {
            it.visibility = View.INVISIBLE
        }
    }

    private fun intiCamera() {
        // TextureView mode is requested before onCameraReady creates the surface provider from
        // this view.
        requireView().findViewById<PreviewView>(ViewIds.previewView)
            .setPreferredImplementationMode(
                PreviewView.ImplementationMode.TEXTURE_VIEW
            )
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main thread. cameraProvider must be stored before
        // onCameraReady, which does nothing while the provider is null. The first bind always uses
        // the back camera.
        cameraProviderFuture.addListener(
            {
                // Camera provider is now guaranteed to be available
                cameraProvider = cameraProviderFuture.get()
                onCameraReady(CameraSelector.DEFAULT_BACK_CAMERA)
            },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun onCameraInitComplete() {
        showUi()
    }

    private fun onPermissionDenied() {

    }

    private fun requestPermission() {
        PermissionUtils.permission(
            "CAMERA", "MICROPHONE"
        ).callback(object : PermissionUtils.SimpleCallback {
            // The camera is started and the hint shown only after permission is granted. On denial
            // nothing is bound and the controls stay hidden.
            override fun onGranted() {
                intiCamera()
                cameraHintShowShort()
            }

            override fun onDenied() {
                onPermissionDenied()
            }
        }).request()
    }

    private fun showUi() {
        arrayOf(
            requireView().findViewById<ImageView>(ViewIds.flash),
            requireView().findViewById<TextView>(ViewIds.flashText),
            requireView().findViewById<ImageView>(ViewIds.cameraSwitch),
            requireView().findViewById<TextView>(ViewIds.cameraSwitchText),
            requireView().findViewById<RecordView>(ViewIds.recordView)
        ).forEach {
            it.visibility = View.VISIBLE
        }
    }

    /**
     * A single background thread is shared by photo and video saves, so the save callbacks run off
     * the main thread and one at a time.
     */
    private val executor = Executors.newSingleThreadExecutor()

    @SuppressLint("RestrictedApi")
    private fun startRecord() {
        val cameraProvider = cameraProvider ?: return
        // Binds video capture only if it is not already bound, first unbinding image capture.
        // After the preview-only fallback in onCameraReady neither is bound, so the first
        // recording binds video here.
        if (videoCapture == null || !cameraProvider.isBound(videoCapture!!)) {
            // 有拍照 先关闭拍照
            if (imageCapture != null && cameraProvider.isBound(imageCapture!!)) {
                cameraProvider.unbind(imageCapture!!)
            }
            cameraProvider.bindToLifecycle(viewLifecycleOwner, currentCameraSelector!!, videoCapture)
        }
        // Output goes to external storage under DCIM, in a folder named after the app, as Movies-
        // plus the formatted current date with an .mp4 extension.
        val outputDir = File(
            Environment.getExternalStorageDirectory(),
            Environment.DIRECTORY_DCIM
        ).run {
            File(this, com.blankj.utilcode.util.AppUtils.getAppName())
        }
        val fileName = "Movies-${Date().formatDateTime()}.mp4"
        // Any existing file with the same name is deleted, and a fresh empty one is created once
        // the directory exists. On a recording error, VideoSaveCallback deletes it.
        val outputFile = File(outputDir, fileName).also {
            if (it.exists()) {
                it.delete()
            }
        }
        outputDir.mkdirs()
        outputFile.createNewFile()
        // Nothing is recorded if video capture was never built, i.e. before onCameraReady has run.
        videoCapture?.startRecording(
            outputFile, executor, VideoSaveCallback(this, outputFile)
        )
    }

    @SuppressLint("RestrictedApi")
    private fun stopRecord() {
        // Does nothing when no video capture exists; the outcome arrives through VideoSaveCallback
        // on the executor.
        videoCapture?.stopRecording()
    }

    private fun takePicture() {
        val cameraProvider = cameraProvider ?: return
        // Mirrors startRecord: binds image capture on demand, unbinding video capture first if it
        // is bound.
        if (imageCapture == null || !cameraProvider.isBound(imageCapture!!)) {
            // 有录像 先关闭录像
            if (videoCapture != null && cameraProvider.isBound(videoCapture!!)) {
                cameraProvider.unbind(videoCapture!!)
            }

            cameraProvider.bindToLifecycle(viewLifecycleOwner, currentCameraSelector!!, imageCapture)
        }
        val fileName = "Picture-${Date().formatDateTime()}.jpg"
        imageCapture?.also {
            val outputDir = File(
                Environment.getExternalStorageDirectory(),
                Environment.DIRECTORY_DCIM
            ).run {
                File(this, com.blankj.utilcode.util.AppUtils.getAppName())
            }
            // Unlike startRecord, no existing file is removed beforehand; the output options point
            // at this path directly.
            val outputFile = File(outputDir, fileName)
            outputDir.mkdirs()
            val outputFileOptions = ImageCapture.OutputFileOptions.Builder(outputFile)
                .build()

            // The result arrives on the executor thread through ImageSaveCallback, which scans the
            // file and reports it to onMediaData.
            it.takePicture(outputFileOptions, executor, ImageSaveCallback(outputFile, this, fileName))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(LayoutIds.fragment_upload_mediapick_video, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first: it hides the controls and wires their listeners before
        // permissions are requested, so the grant path can later reveal them.
        initView()
        requestPermission()
    }

    @SuppressLint("RestrictedApi")
    private fun onCameraReady(cameraSelector: CameraSelector) {
        // Controls stay hidden during rebinding and reappear in onCameraInitComplete; if the
        // provider is still null, they remain hidden.
        hideUi()
        val cameraProvider = cameraProvider
        if (cameraProvider != null) {
            val metrics =
                DisplayMetrics().also {
                    requireView().findViewById<PreviewView>(ViewIds.previewView).display.getRealMetrics(
                        it
                    )
                }
            // Preview, photo and video all target the ratio closest to the full size of the
            // preview's display.
            val screenAspectRatio = aspectRatio(metrics.widthPixels, metrics.heightPixels)

            val rotation = requireView().findViewById<PreviewView>(ViewIds.previewView).display.rotation
            // CameraSelector
            currentCameraSelector = cameraSelector
            preview = Preview.Builder()
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .build()
            preview!!.setSurfaceProvider(requireView().findViewById<PreviewView>(ViewIds.previewView).createSurfaceProvider())

            imageCapture = ImageCapture.Builder()
                .setCaptureMode(1)
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .build()
            // Video targets 30 frames per second at the bit rate passed here.
            videoCapture = VideoCapture.Builder()
                .setTargetAspectRatio(screenAspectRatio)
                .setVideoFrameRate(30)
                .setBitRate(5000000)
                .build()

            // Must unbind the use-cases before rebinding them
            camera = null
            // Everything is unbound before rebinding. camera was cleared just above, so a failed
            // rebind leaves no stale handle for torch or focus.
            cameraProvider.unbindAll()
            try {
                // A variable number of use-cases can be passed here -
                // camera provides access to CameraControl & CameraInfo
                camera =
                    cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, imageCapture, videoCapture)
            } catch (e: Throwable) {
                // If the three use cases cannot be bound together, this falls back to preview
                // only; image or video capture is then bound later by takePicture or startRecord.
                // If this bind also throws, the exception escapes and camera stays null.
                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview)
            }
            // Focus runs once per bind, at the preview centre, before the controls are shown.
            focus()
            onCameraInitComplete()
        }
    }

    /**
     * Using max over min makes orientation irrelevant. For example, 1080×2340 gives 2.167, which
     * is 0.83 from 4:3 and 0.39 from 16:9, so 16:9 is chosen. 1536×2048 gives exactly 1.333 and
     * picks 4:3. Ties go to 4:3.
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble().div(min(width, height))
        // pick the supported ratio closest to the screen's ratio
        if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    companion object {
    }
}
