package com.syneren.module.resumption.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Animates a WaveView: the water rises from empty to the level ratio, and the waves keep moving
 * sideways until the view leaves the window.
 */
public class WaveHelper {

    private final WaveView waveView;
    private float levelRatio;
    private ObjectAnimator levelAnimator;
    private ObjectAnimator shiftAnimator;

    public WaveHelper(WaveView waveView) {
        this.waveView = waveView;
        // Cancelling on detach keeps the endless shift animation from driving the view after it
        // leaves the window.
        waveView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            // Nothing restarts on reattach; start must be called again.
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                cancel();
            }
        });
    }

    /** The level the water rises to on start, for example 0.8 for a score of 80 out of 100. */
    public void setLevelRatio(float levelRatio) {
        // Read only by start, so a new ratio takes effect at the next start.
        this.levelRatio = levelRatio;
    }

    /** Starts again from empty when called a second time. */
    public void start() {
        // Cancel first so two pairs of animators never drive the same view at once.
        cancel();
        // ObjectAnimator calls setWaterLevelRatio and setWaveShiftRatio by these property names,
        // so renaming a setter breaks the animation.
        levelAnimator = ObjectAnimator.ofFloat(waveView, "waterLevelRatio", 0f, levelRatio);
        levelAnimator.setDuration(1000);
        levelAnimator.setInterpolator(new DecelerateInterpolator());
        levelAnimator.start();

        // A shift of 1 is one full wave length, so each 2 s loop restarts with no visible jump.
        shiftAnimator = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
        // Runs until cancel; only a detach or a new start stops it.
        shiftAnimator.setRepeatCount(ValueAnimator.INFINITE);
        shiftAnimator.setDuration(2000);
        shiftAnimator.setInterpolator(new LinearInterpolator());
        shiftAnimator.start();
    }

    private void cancel() {
        if (levelAnimator != null) {
            levelAnimator.cancel();
        }
        if (shiftAnimator != null) {
            shiftAnimator.cancel();
        }
    }
}
