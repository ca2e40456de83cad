/* Stand-in for BGAQRCode 1.3.x (cn.bingoogolapple.qrcode, zxing flavour); the served 1.1.9 lacks Delegate.onCameraAmbientBrightnessChanged: only the members this app calls. Decoding runs on the served com.google.zxing core; the camera is not driven here, so starting it reports onScanQRCodeOpenCameraError. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A scanner view: camera picture with the scan box on top; results go to the Delegate. */
public abstract class QRCodeView extends RelativeLayout {

    protected final ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    protected boolean mSpotAble;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /** The camera is not available to this stand-in: the delegate is told it could not be opened. */
    public void startCamera() {
        if (mDelegate != null) {
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        mSpotAble = false;
    }

    /** Shows the scan box and starts looking for codes (frames would come from the camera). */
    public void startSpotAndShowRect() {
        mSpotAble = true;
        mScanBoxView.setShowRect(true);
    }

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
