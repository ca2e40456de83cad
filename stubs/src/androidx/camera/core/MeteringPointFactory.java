/* Stand-in for CameraX 1.0.0-beta (androidx.camera core/lifecycle/view); the registry serves only 1.5.x/1.6.x, whose API differs: only the members this app calls. The camera is a device: binding succeeds; a picture writes the file that -Dcamera.picture names and a recording the video that -Dcamera.video names (stubs/camera/video.mp4); torch and focus report errors. */
package androidx.camera.core;

import android.graphics.PointF;

/** Turns view coordinates into metering points. */
public abstract class MeteringPointFactory {

    /**
     * Unlike CameraX, the point gets no size or aspect ratio.
     */
    public final MeteringPoint createPoint(float x, float y) {
        PointF point = convertPoint(x, y);
        return new MeteringPoint(point.x, point.y);
    }

    /** Maps (x, y) of the view to 0..1 coordinates of the camera frame. */
    protected abstract PointF convertPoint(float x, float y);
}
