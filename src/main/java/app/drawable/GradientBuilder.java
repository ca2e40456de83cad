/*
 * Collects shape settings for an Android GradientDrawable and creates the drawable in build(),
 * applying only fields that hold a non-default value. Instances start from create(), which fixes
 * the shape to a rectangle. They are then configured by chained setters that each return the same
 * builder.
 */
package app.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class GradientBuilder implements DrawableSpec {

    private float[] cornerRadii;
    private int color;
    private int strokeWidth;
    private int strokeColor;
    private int width;
    private int height;
    private int shape;

    private Integer gradientType;
    private Integer gradientCenterX;
    private Integer gradientCenterY;
    private int gradientRadius;
    private int[] gradientColors;
    private GradientDrawable.Orientation orientation;
    private boolean useLevel;

    private int dashWidth;
    int dashGap;

    private GradientBuilder(int shape) {
        this.shape = shape;
    }

    public static GradientBuilder create() {
        return new GradientBuilder(GradientDrawable.RECTANGLE);
    }

    public GradientBuilder setCornerRadii(int topLeftRadius,
                                          int topLeftV,
                                          int topRightRadius,
                                          int topRightV,
                                          int bottomRightRadius,
                                          int bottomRightV,
                                          int bottomLeftRadius,
                                          int bottomLeftV) {
        // The array is allocated on first use and overwritten by later calls.
        if (cornerRadii == null) {
            cornerRadii = new float[8];
        }
        // Values go in x,y pairs per corner in the order top-left, top-right, bottom-right,
        // bottom-left, as GradientDrawable.setCornerRadii expects.
        cornerRadii[0] = topLeftRadius;
        cornerRadii[1] = topLeftV;
        cornerRadii[2] = topRightRadius;
        cornerRadii[3] = topRightV;
        cornerRadii[4] = bottomRightRadius;
        cornerRadii[5] = bottomRightV;
        cornerRadii[6] = bottomLeftRadius;
        cornerRadii[7] = bottomLeftV;
        return this;
    }

    public GradientBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    /**
     * Sets all eight values to the same radius, so every corner is a circular arc of that size.
     */
    public GradientBuilder setCornerRadius(int radiusInPixels) {
        setCornerRadii(
                radiusInPixels,
                radiusInPixels,
                radiusInPixels,
                radiusInPixels,
                radiusInPixels,
                radiusInPixels,
                radiusInPixels,
                radiusInPixels
        );
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        if (cornerRadii != null) {
            drawable.setCornerRadii(cornerRadii);
        }
        // Zero counts as unset, so fully transparent black cannot be chosen as the fill; in that
        // case the drawable keeps its default fill.
        if (color != 0) {
            drawable.setColor(color);
        }
        // Size is applied only when width is positive; height is passed as stored.
        if (width > 0) {
            drawable.setSize(width, height);
        }
        drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        // Gradient options are applied only when a gradient type has been set; otherwise the
        // drawable keeps its solid colour.
        if (gradientType != null) {
            drawable.setGradientType(gradientType);
            if (gradientRadius > 0) {
                drawable.setGradientRadius(gradientRadius);
            }
            if (gradientCenterX != null) {
                drawable.setGradientCenter(gradientCenterX, gradientCenterY);
            }
            if (gradientColors != null) {
                drawable.setColors(gradientColors);
            }
            if (orientation != null) {
                drawable.setOrientation(orientation);
            }
            drawable.setUseLevel(useLevel);
        }

        // Shape is set last, to the value given at construction.
        drawable.setShape(shape);
        return drawable;
    }

}
