/*
 * Factory that returns a new RxPermissionsManager for the given activity and callback on every
 * call.
 */
package com.valrorio.app.module.permissionlib;

import android.app.Activity;

/**
 * Description : 权限入口
 */
public class PermissionHelper {

    public static PermissionManager getPermissionManager(Activity activity, PermissionCallback callback) {
        return new RxPermissionsManager(activity, callback);
    }
}
