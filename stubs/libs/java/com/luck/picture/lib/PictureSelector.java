// Stand-in for PictureSelector 2.x's com.luck.picture.lib.PictureSelector (hands on to the platform's gallery and camera).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts a pick (see PictureSelectionModel) and turns its result into LocalMedia files.
 */
public final class PictureSelector {

    /** The last pick's settings, read when its result comes back. */
    static Context appContext;
    static File cameraFile;
    static boolean compress;
    static int maxSelectNum = 9;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    /**
     * The picked pictures (the result's Uri or ClipData; for a camera shot, the file it was
     * written to), at most maxSelectNum of them. Content Uris are copied into the cache folder
     * so every path is a file path.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<String> paths = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addPath(paths, clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            addPath(paths, data.getData());
        }
        if (paths.isEmpty() && cameraFile != null && cameraFile.length() > 0) {
            paths.add(cameraFile.getPath());
        }
        cameraFile = null;
        List<LocalMedia> result = new ArrayList<>();
        for (String path : paths) {
            if (result.size() < maxSelectNum) {
                result.add(new LocalMedia(path, compress ? path : null));
            }
        }
        return result;
    }

    private static void addPath(List<String> paths, Uri uri) {
        if (uri == null || appContext == null) {
            return;
        }
        if ("file".equals(uri.getScheme())) {
            paths.add(uri.getPath());
            return;
        }
        File copy = new File(PictureFileUtils.getCacheDir(appContext), "IMG_" + System.nanoTime() + ".jpg");
        try {
            InputStream in = appContext.getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(copy);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            paths.add(copy.getPath());
        } catch (Exception e) {
            copy.delete();
        }
    }
}
