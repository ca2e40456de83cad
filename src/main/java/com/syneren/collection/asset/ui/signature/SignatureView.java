/*
 * Draws a freehand signature from touch input and renders it to a cropped bitmap. Touch events are
 * taken in dispatchTouchEvent and turned into one Path: a down moves to the point, moves add
 * smoothed quadratic segments, and an up draws a line to the release point. onDraw paints that
 * path, while getBitmap redraws it over white and an optional background and then crops to the
 * non-white area. The points list only records that points were added, which hasStrokes and clear
 * rely on.
 */
package com.syneren.collection.asset.ui.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义绘图控件
 */
public final class SignatureView extends View {
    private int paintColor = Color.BLACK;
    private Paint paint = null;
    private Path path = null;
    private boolean drawing = false;
    private float density = 1;
    private float lastX;
    private float lastY;
    private float strokeWidth = 0;
    /**
     * SignaturePoint keeps no coordinates, so this list serves only to tell whether anything has
     * been drawn.
     */
    private List<SignaturePoint> points = new ArrayList<SignaturePoint>();
    /**
     * The background is drawn only by getBitmap; onDraw does not paint it.
     */
    private Bitmap background = null;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // 初始化绘画实体
        initPaint();
    }

    /**
     * 初始化签名组件
     */
    private void initPaint() {
        paint = new Paint();
        path = new Path();
        points.clear();

        density = getResources().getDisplayMetrics().density;
        // The stroke width is 5 dp in pixels, so it is 10 px at density 2.0.
        strokeWidth = density * 5;

        paint.setAntiAlias(true);
        paint.setColor(paintColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setDither(true);
    }

    public void clear() {
        path.reset();
        points.clear();
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event goes to handleTouch instead of the default dispatch, so the view
        // consumes down, move and up itself.
        return handleTouch(event);
    }

    public Bitmap getBitmap() {
        // The measured size is used, so the view must have been measured first; a zero width or
        // height makes Bitmap.createBitmap throw.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        final Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_4444);
        // 畫background
        final Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (background != null) {
            canvas.drawBitmap(background, 0, 0, null);
        }

        // 畫簽名
        canvas.drawPath(path, paint);

        int minX = width;
        int maxX = 0;
        int minY = height;
        int maxY = 0;
        // Every pixel is checked to find the bounding box of non-white pixels, which include
        // anti-aliased stroke edges and any non-white background pixels.
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int pixel = bitmap.getPixel(x, y);
                if (pixel != Color.WHITE) {
                    if (x < minX) {
                        minX = x;
                    }
                    if (y < minY) {
                        minY = y;
                    }
                    if (x > maxX) {
                        maxX = x;
                    }
                    if (y > maxY) {
                        maxY = y;
                    }
                }
            }
        }
        // Crops to the signature, keeping the last column and row. With no non-white pixel, the
        // uncropped bitmap is returned.
        if (maxX < minX || maxY < minY) {
            return bitmap;
        }
        // The bounds are inclusive, so non-white pixels from x 10 to 20 and y 5 to 8 give a crop
        // at (10, 5) of 11 by 4 pixels.
        return Bitmap.createBitmap(bitmap, minX, minY, maxX - minX + 1, maxY - minY + 1);
    }

    /**
     * 展示签名
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    /**
     * 处理触屏
     */
    private boolean handleTouch(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                drawing = true;
                startStroke(x, y);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    extendStroke(x, y);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // An up event always ends the path with a straight line to the release point and
                // records it, even when no down came before it.
                path.lineTo(x, y);
                points.add(new SignaturePoint(x, y));
                drawing = false;
                invalidate();
                return true;
        }
        // Other actions, such as cancel, return false and leave the path as is.
        return false;
    }

    public void setBitmap(Bitmap background) {
        this.background = background;
    }

    /**
     * 开始签名
     */
    private void startStroke(float x, float y) {
        path.moveTo(x, y);
        lastX = x;
        lastY = y;
        points.add(new SignaturePoint(x, y));
    }

    /**
     * Extends the current stroke from the previous X/Y co-ordinate to the
     * current X/Y co-ordinate being scanned.
     *
     * @param curX The new X co-ordinate to add to the stroke
     * @param curY The new Y co-ordinate to add to the stroke
     */
    private void extendStroke(float curX, float curY) {
        float dX = Math.abs(curX - lastX);
        float dY = Math.abs(curY - lastY);

        // A move under 1 pixel on both axes is skipped. Each kept move curves through the previous
        // point to the midpoint, so a move from (10, 10) to (14, 10) ends the segment at (12, 10).
        if ((dX >= 1) || (dY >= 1)) {
            path.quadTo(lastX, lastY, (curX + lastX) / 2, (curY + lastY) / 2);
            points.add(new SignaturePoint(curX, curY));
            lastX = curX;
            lastY = curY;
        }

        invalidate();
    }

    public boolean hasStrokes() {
        // points is never null here, so the result is simply whether any point was recorded.
        return points == null || !points.isEmpty();
    }

    private class SignaturePoint {
        public SignaturePoint(float curX, float curY) {

        }
    }
}
