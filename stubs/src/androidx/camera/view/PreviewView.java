/* Stand-in for CameraX 1.0.0-beta (androidx.camera core/lifecycle/view); the registry serves only 1.5.x/1.6.x, whose API differs: only the members this app calls. The camera is a device: binding succeeds; a picture writes the file that -Dcamera.picture names and a recording the video that -Dcamera.video names (stubs/camera/video.mp4); torch and focus report errors. */
package androidx.camera.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

/** Shows the camera preview; stays empty, as no camera frames are produced. */
public class PreviewView extends FrameLayout {

    private ImplementationMode mImplementationMode = ImplementationMode.SURFACE_VIEW;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPreferredImplementationMode(ImplementationMode implementationMode) {
        // Stored but never read here; in CameraX the mode picks a SurfaceView or a TextureView for
        // the preview.
        mImplementationMode = implementationMode;
    }

    public Preview.SurfaceProvider createSurfaceProvider() {
        return new Preview.SurfaceProvider() {
        };
    }

    /** Maps view coordinates to 0..1 frame coordinates; the front lens is mirrored. */
    public MeteringPointFactory createMeteringPointFactory(final CameraSelector cameraSelector) {
        return new MeteringPointFactory() {
            @Override
            protected PointF convertPoint(float x, float y) {
                float nx = getWidth() > 0 ? x / getWidth() : 0.5f;
                float ny = getHeight() > 0 ? y / getHeight() : 0.5f;
                if (cameraSelector.getLensFacing() == CameraSelector.LENS_FACING_FRONT) {
                    nx = 1f - nx;
                }
                return new PointF(nx, ny);
            }
        };
    }

    public enum ImplementationMode {
        SURFACE_VIEW,
        TEXTURE_VIEW
    }
}
