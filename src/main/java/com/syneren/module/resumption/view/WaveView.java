package com.syneren.module.resumption.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round gauge filled with water up to a level: two sine waves, the back one half a wave ahead,
 * shifted sideways by the wave shift ratio. WaveHelper animates both ratios.
 */
public class WaveView extends View {

    /** One wave spans the view's width; the amplitude is this share of its height. */
    private static final float AMPLITUDE_RATIO = 0.05f;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frontWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint behindWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();

    /** Level of the water, 0 (empty) to 1 (full). */
    private float waterLevelRatio = 0f;
    /** Sideways shift of the waves, 0 to 1 of a wave length. */
    private float waveShiftRatio = 0f;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        // 2 dp in pixels, e.g. 6 px at density 3.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(0xFFFFFFFF);
        // Alpha 0xCC (80%) in front and 0x66 (40%) behind, so the front wave is the more opaque.
        frontWavePaint.setColor(0xCCFFFFFF);
        behindWavePaint.setColor(0x66FFFFFF);
    }

    /** A level above 1 (a score over the maximum) fills the gauge; below 0 empties it. */
    public void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = Math.max(0f, Math.min(1f, waterLevelRatio));
        invalidate();
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        // Not clamped: shifts past 1 repeat the same wave, since one sine period spans a shift of
        // 1.
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The gauge is the largest centred circle that fits, e.g. radius 100 for a 200×300 view.
        float radius = Math.min(width, height) / 2f;
        float border = borderPaint.getStrokeWidth();

        canvas.save();
        clipPath.reset();
        // The clip stops at the border's inner edge so the water never covers the stroke.
        clipPath.addCircle(width / 2f, height / 2f, radius - border, Path.Direction.CW);
        canvas.clipPath(clipPath);
        // Behind first so the front wave paints over it; the 0.5 offset puts its crests over the
        // front wave's troughs.
        drawWave(canvas, behindWavePaint, waveShiftRatio + 0.5f);
        drawWave(canvas, frontWavePaint, waveShiftRatio);
        canvas.restore();

        // Drawn after restore, outside the clip, on radius minus half the stroke so the stroke's
        // outer edge meets the view's edge.
        canvas.drawCircle(width / 2f, height / 2f, radius - border / 2, borderPaint);
    }

    private void drawWave(Canvas canvas, Paint paint, float shift) {
        int width = getWidth();
        int height = getHeight();
        // Tied to height, e.g. 10 px for a 200 px tall view.
        float amplitude = height * AMPLITUDE_RATIO;
        // the crest line sits at the water level, measured from the bottom
        float level = height * (1f - waterLevelRatio);
        // Example: height 200 and ratio 0.8 put the wave's centre line at y 40.
        wavePath.reset();
        // Starts at the bottom-left corner so the closed path fills everything under the wave.
        wavePath.moveTo(0, height);
        for (int x = 0; x <= width; x++) {
            // Math.max keeps a zero width from dividing by zero; one full sine period spans the
            // width.
            double angle = 2 * Math.PI * ((double) x / Math.max(width, 1) + shift);
            wavePath.lineTo(x, level + amplitude * (float) Math.sin(angle));
        }
        wavePath.lineTo(width, height);
        wavePath.close();
        canvas.drawPath(wavePath, paint);
    }
}
