// Stand-in for PictureSelector 2.x's com.luck.picture.lib.config.PictureConfig.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** Default request code of a pick. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
