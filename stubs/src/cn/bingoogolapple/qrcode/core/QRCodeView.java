/* Stand-in for BGAQRCode 1.3.x (cn.bingoogolapple.qrcode, zxing flavour); the served 1.1.9 lacks Delegate.onCameraAmbientBrightnessChanged: only the members this app calls. Decoding runs on the served com.google.zxing core; the camera is a device, for which CameraPreview hands on a picture file. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A scanner view: camera picture with the scan box on top; results go to the Delegate. */
public abstract class QRCodeView extends RelativeLayout {

    /** Below this mean brightness (0-255) of the camera picture the surroundings count as dark. */
    private static final int AMBIENT_BRIGHTNESS_DARK = 60;

    protected final CameraPreview mCameraPreview;
    protected final ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    protected boolean mSpotAble;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCameraPreview = new CameraPreview(context);
        addView(mCameraPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /** Opens the camera; the delegate is told when it can't be opened. */
    public void startCamera() {
        if (!mCameraPreview.open() && mDelegate != null) {
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        mSpotAble = false;
        // The scan box stays shown after stopping, unlike BGAQRCode, whose stopCamera also hides
        // it.
        mCameraPreview.close();
    }

    /**
     * Shows the scan box and looks for a code in the camera's frame, off the main thread; the
     * brightness of the frame and a code found are reported on the main thread. The camera's
     * picture does not change, so one look at it is enough.
     */
    public void startSpotAndShowRect() {
        mSpotAble = true;
        mScanBoxView.setShowRect(true);
        final Bitmap frame = mCameraPreview.getFrame();
        // A closed camera is not opened here, unlike BGAQRCode, whose startSpot opens it first, so
        // call startCamera before this.
        if (frame == null) {
            return;
        }
        new Thread(() -> {
            boolean isDark = brightness(frame) < AMBIENT_BRIGHTNESS_DARK;
            String result = processBitmapData(frame);
            mHandler.post(() -> onPostParseData(isDark, result));
        }).start();
    }

    private void onPostParseData(boolean isDark, String result) {
        if (mDelegate == null || !mSpotAble) {
            return;
        }
        mDelegate.onCameraAmbientBrightnessChanged(isDark);
        if (!TextUtils.isEmpty(result)) {
            mSpotAble = false;
            mDelegate.onScanQRCodeSuccess(result);
        }
    }

    /** The mean luminance of the frame, 0-255. */
    private static int brightness(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        long sum = 0;
        for (int pixel : pixels) {
            sum += (299 * ((pixel >> 16) & 0xFF) + 587 * ((pixel >> 8) & 0xFF) + 114 * (pixel & 0xFF)) / 1000;
        }
        return pixels.length == 0 ? 0 : (int) (sum / pixels.length);
    }

    /** The text of the code in the frame, or null when it holds none. */
    protected abstract String processBitmapData(Bitmap bitmap);

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        /** isDark: the camera picture is too dark to scan. */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
