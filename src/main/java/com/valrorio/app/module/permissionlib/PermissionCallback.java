/*
 * Callback with three outcomes of a permission request: granted, denied, or repeat request
 * forbidden.
 */
package com.valrorio.app.module.permissionlib;

/**
 * 权限请求回调接口
 */

public interface PermissionCallback {
    void onPermissionsGranted(); //权限允许

    void onPermissionsDenied(); // 权限拒绝

    void forbiddenPermissionsRequest();// 禁止重复请求权限
}
