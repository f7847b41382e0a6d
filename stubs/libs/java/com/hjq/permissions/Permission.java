// Stand-in for XXPermissions' (old API) com.hjq.permissions.Permission.
package com.hjq.permissions;

import android.Manifest;

/**
 * Only the app's permissions; the library's class defines many more.
 */
public final class Permission {

    public static final String CALL_PHONE = Manifest.permission.CALL_PHONE;
    public static final String CAMERA = Manifest.permission.CAMERA;

    private Permission() {
    }

    public static final class Group {

        public static final String[] STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        public static final String[] LOCATION = {
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

        private Group() {
        }
    }
}
