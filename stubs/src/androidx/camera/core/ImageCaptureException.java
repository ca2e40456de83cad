/* Stand-in for CameraX 1.0.0-beta (androidx.camera core/lifecycle/view); the registry serves only 1.5.x/1.6.x, whose API differs: only the members this app calls. The camera is a device: binding succeeds; a picture writes the file that -Dcamera.picture names and a recording the video that -Dcamera.video names (stubs/camera/video.mp4); torch and focus report errors. */
package androidx.camera.core;

public class ImageCaptureException extends Exception {

    private final int mImageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        mImageCaptureError = imageCaptureError;
    }

    public int getImageCaptureError() {
        return mImageCaptureError;
    }
}
