// Stand-in for PictureSelector 2.x's com.luck.picture.lib.tools.PictureFileUtils.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {

    private static final String DIR_NAME = "PictureSelector";

    private PictureFileUtils() {
    }

    /**
     * The folder the picker writes its camera shots and copies of picked pictures to: in the
     * app's external cache when there is one (a camera app can write there), else its cache.
     */
    public static File getCacheDir(Context context) {
        File base = context.getExternalCacheDir();
        File dir = new File(base != null ? base : context.getCacheDir(), DIR_NAME);
        dir.mkdirs();
        return dir;
    }

    /** Deletes the files the picker wrote. */
    public static void deleteCacheDirFile(Context context) {
        File[] dirs = {context.getExternalCacheDir(), context.getCacheDir()};
        for (File base : dirs) {
            File[] files = base == null ? null : new File(base, DIR_NAME).listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
    }
}
