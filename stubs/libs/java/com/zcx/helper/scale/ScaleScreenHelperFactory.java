// Stand-in for the zcx helper framework (com.zcx.helper): converts sizes of the design (@AppInit width) to screen px.
package com.zcx.helper.scale;

import android.content.res.Resources;
import android.view.ViewGroup;

import com.zcx.helper.app.AppApplication;
import com.zcx.helper.app.AppInit;

public class ScaleScreenHelperFactory {

    private static final ScaleScreenHelperFactory INSTANCE = new ScaleScreenHelperFactory();
    private static final int DEFAULT_DESIGN_WIDTH = 720;

    public static ScaleScreenHelperFactory getInstance() {
        return INSTANCE;
    }

    /** A length in px of the design, scaled by screen width / design width. */
    public int getWidthHeight(int designPx) {
        AppApplication app = AppApplication.INSTANCE;
        AppInit init = app == null ? null : app.getAppInit();
        int designWidth = init == null || init.width() <= 0 ? DEFAULT_DESIGN_WIDTH : init.width();
        Resources resources = app == null ? Resources.getSystem() : app.getResources();
        return Math.round(designPx * (float) resources.getDisplayMetrics().widthPixels / designWidth);
    }

    /**
     * Leaves the views as they are: the app's layouts are in dp and the density is already adapted
     * to the screen (AutoSize), so scaling them again would size them twice.
     */
    public void loadViewGroup(ViewGroup viewGroup) {
    }
}
