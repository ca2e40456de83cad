/* Stand-in for CameraX 1.0.0-beta (androidx.camera core/lifecycle/view); the registry serves only 1.5.x/1.6.x, whose API differs: only the members this app calls. The camera is a device: binding succeeds; a picture writes the file that -Dcamera.picture names and a recording the video that -Dcamera.video names (stubs/camera/video.mp4); torch and focus report errors. */
package androidx.camera.core;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

/** Takes pictures: the camera sees the picture file that the system property camera.picture names. */
public final class ImageCapture extends UseCase {

    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAMERA_CLOSED = 3;

    /** The system property that names the picture file the camera sees. */
    private static final String PICTURE = "camera.picture";

    private final int mCaptureMode;

    private ImageCapture(Builder builder) {
        super(builder.mTargetAspectRatio, builder.mTargetRotation);
        mCaptureMode = builder.mCaptureMode;
    }

    /** Writes the picture to the options' file; without a picture named the camera is closed. */
    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, final OnImageSavedCallback callback) {
        // The file is copied as it is: unlike CameraX, the capture mode, aspect ratio and target
        // rotation do not shape the picture.
        String picture = System.getProperty(PICTURE);
        executor.execute(() -> {
            if (picture == null) {
                callback.onError(new ImageCaptureException(ERROR_CAMERA_CLOSED, "Camera not available", null));
                return;
            }
            try {
                Files.copy(Paths.get(picture), outputFileOptions.mFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(ERROR_FILE_IO, e.toString(), e));
                return;
            }
            callback.onImageSaved(new OutputFileResults());
        });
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
