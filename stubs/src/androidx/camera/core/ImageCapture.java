/* Stand-in for CameraX 1.0.0-beta (androidx.camera core/lifecycle/view); the registry serves only 1.5.x/1.6.x, whose API differs: only the members this app calls. No camera is driven here: binding succeeds, but pictures, recordings, torch and focus report errors. */
package androidx.camera.core;

import java.io.File;
import java.util.concurrent.Executor;

/** Takes pictures; without a camera every picture reports ERROR_CAMERA_CLOSED. */
public final class ImageCapture extends UseCase {

    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int ERROR_CAMERA_CLOSED = 3;

    private final int mCaptureMode;

    private ImageCapture(Builder builder) {
        super(builder.mTargetAspectRatio, builder.mTargetRotation);
        mCaptureMode = builder.mCaptureMode;
    }

    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, final OnImageSavedCallback callback) {
        executor.execute(() -> callback.onError(
                new ImageCaptureException(ERROR_CAMERA_CLOSED, "Camera not available", null)));
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    /** Where a picture is written. */
    public static final class OutputFileOptions {
        private final File mFile;

        private OutputFileOptions(File file) {
            mFile = file;
        }

        public static final class Builder {
            private final File mFile;

            public Builder(File file) {
                mFile = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(mFile);
            }
        }
    }

    /** What a saved picture reports. */
    public static class OutputFileResults {
    }

    public static final class Builder {
        private int mCaptureMode = CAPTURE_MODE_MINIMIZE_LATENCY;
        private int mTargetAspectRatio = AspectRatio.RATIO_4_3;
        private int mTargetRotation;

        public Builder setCaptureMode(int captureMode) {
            mCaptureMode = captureMode;
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            mTargetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            mTargetRotation = rotation;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(this);
        }
    }
}
