/* Stand-in for CameraX 1.0.0-beta (androidx.camera core/lifecycle/view); the registry serves only 1.5.x/1.6.x, whose API differs: only the members this app calls. The camera is a device: binding succeeds; a picture writes the file that -Dcamera.picture names and a recording the video that -Dcamera.video names (stubs/camera/video.mp4); torch and focus report errors. */
package androidx.camera.core;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

/** Records videos: the camera films the video file that the system property camera.video names. */
public final class VideoCapture extends UseCase {

    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 4;

    /** The system property that names the video file the camera films. */
    private static final String VIDEO = "camera.video";

    private final int mVideoFrameRate;
    private final int mBitRate;
    /** The recording under way: where it goes, and whom to tell when it stops. */
    private File mSaveLocation;
    private Executor mExecutor;
    private OnVideoSavedCallback mCallback;

    private VideoCapture(Builder builder) {
        super(builder.mTargetAspectRatio, 0);
        mVideoFrameRate = builder.mVideoFrameRate;
        mBitRate = builder.mBitRate;
    }

    /** Starts recording; without a video named the camera is not available. */
    public void startRecording(File saveLocation, Executor executor, final OnVideoSavedCallback callback) {
        if (System.getProperty(VIDEO) == null) {
            executor.execute(() -> callback.onError(ERROR_UNKNOWN, "Camera not available", null));
            return;
        }
        // A second start during a recording replaces the first, whose callback never hears;
        // CameraX instead reports ERROR_RECORDING_IN_PROGRESS.
        mSaveLocation = saveLocation;
        mExecutor = executor;
        mCallback = callback;
    }

    /** Stops the recording: the video is written to its file and the callback hears it saved. */
    public void stopRecording() {
        File saveLocation = mSaveLocation;
        OnVideoSavedCallback callback = mCallback;
        if (saveLocation == null) {
            return;
        }
        mSaveLocation = null;
        mCallback = null;
        String video = System.getProperty(VIDEO);
        mExecutor.execute(() -> {
            try {
                Files.copy(Paths.get(video), saveLocation.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                callback.onError(ERROR_FILE_IO, e.toString(), e);
                return;
            }
            callback.onVideoSaved(saveLocation);
        });
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(File file);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    public static final class Builder {
        private int mTargetAspectRatio = AspectRatio.RATIO_16_9;
        private int mVideoFrameRate = 30;
        private int mBitRate = 8 * 1024 * 1024;

        public Builder setTargetAspectRatio(int aspectRatio) {
            mTargetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setVideoFrameRate(int videoFrameRate) {
            mVideoFrameRate = videoFrameRate;
            return this;
        }

        public Builder setBitRate(int bitRate) {
            mBitRate = bitRate;
            return this;
        }

        public VideoCapture build() {
            return new VideoCapture(this);
        }
    }
}
