/* Stand-in for CameraX 1.0.0-beta (androidx.camera core/lifecycle/view); the registry serves only 1.5.x/1.6.x, whose API differs: only the members this app calls. No camera is driven here: binding succeeds, but pictures, recordings, torch and focus report errors. */
package androidx.camera.core;

/** Which lens to use. */
public final class CameraSelector {

    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(LENS_FACING_FRONT);
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);

    private final int mLensFacing;

    private CameraSelector(int lensFacing) {
        mLensFacing = lensFacing;
    }

    public int getLensFacing() {
        return mLensFacing;
    }
}
