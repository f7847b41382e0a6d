// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeCompat (screen-width density adaptation).
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    /** The design width in dp that fills the screen width. */
    private static final float DESIGN_WIDTH_DP = 360f;

    private AutoSizeCompat() {
    }

    /**
     * Sets the density of these resources so DESIGN_WIDTH_DP spans the screen width; the font
     * scale the user chose is kept.
     */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        if (metrics.widthPixels <= 0) {
            return;
        }
        float density = metrics.widthPixels / DESIGN_WIDTH_DP;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * (system.scaledDensity / system.density);
    }
}
