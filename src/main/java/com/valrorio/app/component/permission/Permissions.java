/*
 * Groups manifest permissions that are requested together: storage read and write, camera, and
 * coarse plus fine location. Each group can be passed straight to PermissionBuilder.addPermission
 * as varargs.
 */
package com.valrorio.app.component.permission;

import android.Manifest;

public class Permissions {

    public static final String[] EXTERNAL_STORAGE = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    public static final String[] CAMERA = new String[]{Manifest.permission.CAMERA};

    public static final String[] LOCATION = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

}
