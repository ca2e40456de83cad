/* Stand-in for NumberProgressBar (com.dona278.numberprogressbar), not served by any registry: only the members this app calls. */
package com.dona278.numberprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A thin horizontal bar with the percentage written at the end of the reached part. */
public class NumberProgressBar extends View {
    /**
     * The maximum is fixed at 100 in this stub, while the library lets it be changed.
     */
    private final int max = 100;
    private int progress = 0;
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textOffset;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        textOffset = 3 * density;
        // Colours, line widths and text size are fixed here and the attributes passed in are not
        // read, whereas the library takes them from its XML attributes.
        reachedPaint.setColor(0xFFFF3D7F);
        reachedPaint.setStrokeWidth(1.5f * density);
        unreachedPaint.setColor(0xFFCCCCCC);
        unreachedPaint.setStrokeWidth(1f * density);
        textPaint.setColor(0xFFFF3D7F);
        textPaint.setTextSize(10 * scaledDensity);
    }

    /** Progress in percent; values outside 0..100 are ignored. */
    public void setProgress(int progress) {
        if (progress >= 0 && progress <= max) {
            this.progress = progress;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (textPaint.descent() - textPaint.ascent()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress * 100 / max + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float y = getHeight() / 2f;
        float reachedEnd = left + (right - left - textWidth - 2 * textOffset) * progress / max;
        if (progress > 0) {
            canvas.drawLine(left, y, reachedEnd, y, reachedPaint);
        }
        float textX = progress > 0 ? reachedEnd + textOffset : left;
        canvas.drawText(text, textX, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textX + textWidth + textOffset;
        if (unreachedStart < right) {
            canvas.drawLine(unreachedStart, y, right, y, unreachedPaint);
        }
    }
}
