/* Stand-in for CameraX 1.0.0-beta (androidx.camera core/lifecycle/view); the registry serves only 1.5.x/1.6.x, whose API differs: only the members this app calls. The camera is a device: binding succeeds; a picture writes the file that -Dcamera.picture names and a recording the video that -Dcamera.video names (stubs/camera/video.mp4); torch and focus report errors. */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** Binds use cases to a lifecycle; they are unbound when the lifecycle is destroyed. */
public final class ProcessCameraProvider {

    private static final ProcessCameraProvider sInstance = new ProcessCameraProvider();

    private final Set<UseCase> mBound = new LinkedHashSet<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(sInstance);
        return future;
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to bind to a destroyed lifecycle");
        }
        // Unlike CameraX, a use case already bound to another lifecycle is not refused here; it
        // stays bound to both.
        for (UseCase useCase : useCases) {
            if (useCase != null) {
                mBound.add(useCase);
            }
        }
        final Set<UseCase> boundHere = new LinkedHashSet<>(Arrays.asList(useCases));
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    mBound.removeAll(boundHere);
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
        return new UnavailableCamera();
    }

    public boolean isBound(UseCase useCase) {
        return mBound.contains(useCase);
    }

    public void unbind(UseCase... useCases) {
        mBound.removeAll(Arrays.asList(useCases));
    }

    public void unbindAll() {
        mBound.clear();
    }

    /** A camera whose controls fail: no camera hardware is driven by this stand-in. */
    private static final class UnavailableCamera implements Camera, CameraControl, CameraInfo {

        private final MutableLiveData<Integer> mTorchState = new MutableLiveData<>(0);

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return mTorchState;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            ResolvableFuture<Void> future = ResolvableFuture.create();
            future.setException(new IllegalStateException("Camera not available"));
            return future;
        }

        @Override
        public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
            ResolvableFuture<FocusMeteringResult> future = ResolvableFuture.create();
            future.setException(new IllegalStateException("Camera not available"));
            return future;
        }
    }
}
