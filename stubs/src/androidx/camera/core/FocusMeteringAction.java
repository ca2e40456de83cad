/* Stand-in for CameraX 1.0.0-beta (androidx.camera core/lifecycle/view); the registry serves only 1.5.x/1.6.x, whose API differs: only the members this app calls. The camera is a device: binding succeeds; a picture writes the file that -Dcamera.picture names and a recording the video that -Dcamera.video names (stubs/camera/video.mp4); torch and focus report errors. */
package androidx.camera.core;

import java.util.concurrent.TimeUnit;

/** A request to focus / meter on a point. */
public final class FocusMeteringAction {

    public static final int FLAG_AF = 1;
    public static final int FLAG_AE = 1 << 1;
    public static final int FLAG_AWB = 1 << 2;

    private final MeteringPoint mPoint;
    private final int mMeteringMode;
    private final long mAutoCancelDurationMillis;

    private FocusMeteringAction(Builder builder) {
        mPoint = builder.mPoint;
        mMeteringMode = builder.mMeteringMode;
        mAutoCancelDurationMillis = builder.mAutoCancelDurationMillis;
    }

    public static class Builder {
        private final MeteringPoint mPoint;
        private final int mMeteringMode;
        private long mAutoCancelDurationMillis = 5000;

        public Builder(MeteringPoint point, int meteringMode) {
            mPoint = point;
            mMeteringMode = meteringMode;
        }

        /**
         * Unlike CameraX, which refuses a duration under 1, any duration is taken here, zero and
         * negative ones too.
         */
        public Builder setAutoCancelDuration(long duration, TimeUnit timeUnit) {
            mAutoCancelDurationMillis = timeUnit.toMillis(duration);
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(this);
        }
    }
}
