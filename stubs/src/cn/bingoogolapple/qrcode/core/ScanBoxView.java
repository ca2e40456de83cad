/* Stand-in for BGAQRCode 1.3.x (cn.bingoogolapple.qrcode, zxing flavour); the served 1.1.9 lacks Delegate.onCameraAmbientBrightnessChanged: only the members this app calls. Decoding runs on the served com.google.zxing core; the camera is a device, for which CameraPreview hands on a picture file. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The scan frame drawn over the camera picture, with a tip text below it. */
public class ScanBoxView extends View {

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mTipText = "将二维码放入框内，即可自动扫描";
    private boolean mShowRect = true;

    public ScanBoxView(Context context) {
        this(context, null);
    }

    public ScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mBoxPaint.setColor(Color.WHITE);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(2 * density);
        mTipPaint.setColor(Color.WHITE);
        mTipPaint.setTextSize(14 * density);
        mTipPaint.setTextAlign(Paint.Align.CENTER);
    }

    public String getTipText() {
        return mTipText;
    }

    public void setTipText(String tipText) {
        mTipText = tipText;
        invalidate();
    }

    void setShowRect(boolean showRect) {
        mShowRect = showRect;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mShowRect) {
            return;
        }
        // Only a plain square, two thirds of the shorter side, is drawn; BGAQRCode also draws a
        // mask, corners and a moving scan line.
        int size = Math.min(getWidth(), getHeight()) * 2 / 3;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        canvas.drawRect(left, top, left + size, top + size, mBoxPaint);
        if (mTipText != null) {
            float y = top + size + mTipPaint.getTextSize() * 2;
            for (String line : mTipText.split("\n")) {
                canvas.drawText(line, getWidth() / 2f, y, mTipPaint);
                y += mTipPaint.getTextSize() * 1.4f;
            }
        }
    }
}
