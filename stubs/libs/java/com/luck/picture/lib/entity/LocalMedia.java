// Stand-in for PictureSelector 2.x's com.luck.picture.lib.entity.LocalMedia.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * A picked picture: the file it is in and, when compression was asked for, the compressed file.
 */
public class LocalMedia implements Serializable {

    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    /** Null unless the pick asked for compress(true). */
    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressPath != null;
    }
}
