/*
 * Stand-in for the camera (a device) under BGAQRCode's scanner: in place of camera frames it shows,
 * and hands the scanner, the picture file that the system property camera.picture names
 * (-Dcamera.picture=path on the mvn command line, or System.setProperty in a test). Without one,
 * or with a file that holds no picture, the camera can't be opened. stubs/camera/ holds the sign-in
 * codes of two activities of the backend stand-in's data: active-5 (open for sign-in) and active-3.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

/** The camera picture under the scan box. */
public class CameraPreview extends View {

    /** The system property that names the picture file the camera sees. */
    public static final String PICTURE = "camera.picture";

    private Bitmap mFrame;

    public CameraPreview(Context context) {
        super(context);
    }

    /** Opens the camera: reads the picture; false when none is named or it can't be read. */
    boolean open() {
        String path = System.getProperty(PICTURE);
        mFrame = path == null ? null : BitmapFactory.decodeFile(path);
        invalidate();
        return mFrame != null;
    }

    void close() {
        mFrame = null;
        invalidate();
    }

    /** The camera's frame, or null while the camera is closed. */
    Bitmap getFrame() {
        return mFrame;
    }

    /** The picture fills the view's width or height, centred, as a preview is scaled. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mFrame == null) {
            return;
        }
        float scale = Math.min(getWidth() / (float) mFrame.getWidth(), getHeight() / (float) mFrame.getHeight());
        float width = mFrame.getWidth() * scale;
        float height = mFrame.getHeight() * scale;
        float left = (getWidth() - width) / 2f;
        float top = (getHeight() - height) / 2f;
        canvas.drawBitmap(mFrame, null, new RectF(left, top, left + width, top + height), null);
    }
}
