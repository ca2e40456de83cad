/* Stand-in for CameraX 1.0.0-beta (androidx.camera core/lifecycle/view); the registry serves only 1.5.x/1.6.x, whose API differs: only the members this app calls. No camera is driven here: binding succeeds, but pictures, recordings, torch and focus report errors. */
package androidx.camera.core;

/** Something a camera is bound to do (preview, image capture, video capture). */
public abstract class UseCase {

    protected final int mTargetAspectRatio;
    protected final int mTargetRotation;

    protected UseCase(int targetAspectRatio, int targetRotation) {
        mTargetAspectRatio = targetAspectRatio;
        mTargetRotation = targetRotation;
    }
}
