/*
 * Builds a rounded button background whose colour depends on the button's state. The disabled,
 * pressed and default shades all come from one base colour and are put together with
 * GradientBuilder and StateListBuilder.
 */
package app.drawable;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class ButtonDrawables {

    public static Drawable createDrawable(int centerColor, int radius) {
        GradientBuilder builder = GradientBuilder.create();
        builder.setCornerRadius(radius);
        builder.setColor(shiftColor(centerColor, .2f));
        // Entries are added as disabled, then pressed, then a default with no states, because the
        // first matching entry wins.
        StateListBuilder listBuilder = StateListBuilder.of(builder.build(), StateListBuilder.State.UN_ENABLED);
        builder = GradientBuilder.create();
        builder.setCornerRadius(radius);
        builder.setColor(shiftColor(centerColor, .1f));
        listBuilder.addState(builder.build(), StateListBuilder.State.PRESSED);
        builder = GradientBuilder.create();
        builder.setCornerRadius(radius);
        builder.setColor(centerColor);
        listBuilder.addState(builder.build());
        return listBuilder.build();
    }
    /**
     * Raises saturation and lowers value by shift in HSV space; for example, S 0.5 and V 0.8 with
     * shift .2 give S 0.7 and V 0.6.
     */
    public static int shiftColor(int color, float shift) {
        float hsv[] = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[1] += shift;
        hsv[2] -= shift;
        return Color.HSVToColor(hsv);
    }
}
