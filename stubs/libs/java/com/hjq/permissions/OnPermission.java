// Stand-in for XXPermissions' (old API) com.hjq.permissions.OnPermission.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /**
     * Some or all of the permissions are granted; isAll tells whether all are.
     */
    void hasPermission(List<String> granted, boolean isAll);

    /**
     * Some permissions are denied; quick is true when one of them was denied for good (the
     * system will not ask again, only the settings page can grant it).
     */
    void noPermission(List<String> denied, boolean quick);
}
