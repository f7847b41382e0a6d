// Stand-in for the zcx helper framework (com.zcx.helper): app data helper.
package com.zcx.helper.util;

import com.zcx.helper.app.AppApplication;

import java.io.File;

public class UtilData {

    /** Deletes everything in the app's internal and external cache directories. */
    public static void clearAllCache() {
        if (AppApplication.INSTANCE == null) {
            return;
        }
        deleteContents(AppApplication.INSTANCE.getCacheDir());
        deleteContents(AppApplication.INSTANCE.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }
}
