/* Stand-in for CameraX 1.0.0-beta (androidx.camera core/lifecycle/view); the registry serves only 1.5.x/1.6.x, whose API differs: only the members this app calls. No camera is driven here: binding succeeds, but pictures, recordings, torch and focus report errors. */
package androidx.camera.core;

import java.io.File;
import java.util.concurrent.Executor;

/** Records videos; without a camera every recording reports ERROR_UNKNOWN. */
public final class VideoCapture extends UseCase {

    public static final int ERROR_UNKNOWN = 0;

    private final int mVideoFrameRate;
    private final int mBitRate;

    private VideoCapture(Builder builder) {
        super(builder.mTargetAspectRatio, 0);
        mVideoFrameRate = builder.mVideoFrameRate;
        mBitRate = builder.mBitRate;
    }

    public void startRecording(File saveLocation, Executor executor, final OnVideoSavedCallback callback) {
        executor.execute(() -> callback.onError(ERROR_UNKNOWN, "Camera not available", null));
    }

    /** Nothing is recording. */
    public void stopRecording() {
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
