/* Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by any registry: only the members this app calls. */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Screen adaptation: rescales a Resources' density so that the screen is sizeInDp dp wide (or high). */
public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /**
     * Sets density = screen side in px / sizeInDp, with densityDpi and scaledDensity (keeping the
     * user's font scale) to match. The screen side is the width when isBaseOnWidth, else the
     * height; it is read from the system metrics, which this method never changes, so repeated
     * calls give the same result.
     */
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (sizeInDp <= 0) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int screenSize = isBaseOnWidth ? system.widthPixels : system.heightPixels;
        float density = screenSize / sizeInDp;
        float fontScale = system.density > 0 ? system.scaledDensity / system.density : 1f;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // This stub leaves xdpi as it is, unlike AndroidAutoSize, which also sets it for its
        // subunits.
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
