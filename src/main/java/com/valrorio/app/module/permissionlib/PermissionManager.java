/*
 * Single-method entry point through which callers request one or more permissions by name.
 */
package com.valrorio.app.module.permissionlib;

/**
 * 权限请求桥梁接口
 */

public interface PermissionManager {
    void requestPermissions(String... permissions); //请求权限
}
