/*
 * Package-private contract: store a callback, then request permissions; RxPermissionManager
 * implements it.
 */
package com.valrorio.app.component.permission;

interface PermissionManager {

    PermissionManager setPermissionCallback(ReqPermissionCallback callback);

    void requestPermission(String... permissions);

}
