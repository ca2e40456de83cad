/* Stand-in for CameraX 1.0.0-beta (androidx.camera core/lifecycle/view); the registry serves only 1.5.x/1.6.x, whose API differs: only the members this app calls. The camera is a device: binding succeeds; a picture writes the file that -Dcamera.picture names and a recording the video that -Dcamera.video names (stubs/camera/video.mp4); torch and focus report errors. */
package androidx.camera.core;

/** The live camera picture; no frames are produced here, so the surface provider is kept but never asked. */
public final class Preview extends UseCase {

    private SurfaceProvider mSurfaceProvider;

    private Preview(Builder builder) {
        super(builder.mTargetAspectRatio, builder.mTargetRotation);
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        mSurfaceProvider = surfaceProvider;
    }

    /** Where preview frames would be drawn (a PreviewView). */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        private int mTargetAspectRatio = AspectRatio.RATIO_4_3;
        private int mTargetRotation;

        public Builder setTargetAspectRatio(int aspectRatio) {
            mTargetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            mTargetRotation = rotation;
            return this;
        }

        public Preview build() {
            return new Preview(this);
        }
    }
}
