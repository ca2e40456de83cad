/* Stand-in for BGAQRCode 1.3.x (cn.bingoogolapple.qrcode, zxing flavour); the served 1.1.9 lacks Delegate.onCameraAmbientBrightnessChanged: only the members this app calls. Decoding runs on the served com.google.zxing core; the camera is a device, for which CameraPreview hands on a picture file. */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** The scanner view that decodes with ZXing. */
public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String processBitmapData(Bitmap bitmap) {
        return QRCodeDecoder.syncDecodeQRCode(bitmap);
    }
}
