/*
 * Adapts the app's PermissionManager to the component PermissionBuilder. Each request maps granted
 * to onPermissionsGranted, and maps denied to either onPermissionsDenied or
 * forbiddenPermissionsRequest depending on the goSetting flag.
 */
package com.valrorio.app.module.permissionlib;

import android.app.Activity;

import com.valrorio.app.component.permission.PermissionBuilder;
import com.valrorio.app.component.permission.ReqPermissionCallback;

/**
 * 基于 RxPermissions 的权限请求，交给 component.permission 的实现（PermissionBuilder）完成。
 * 拒绝且不再询问（只能去设置中开启）时回调 forbiddenPermissionsRequest。
 */
public class RxPermissionsManager implements PermissionManager {

    /**
     * Held for the manager's lifetime and handed to every builder.
     */
    private Activity mActivity;
    private PermissionCallback mCallback;

    public RxPermissionsManager(Activity activity, PermissionCallback callback) {
        mActivity = activity;
        mCallback = callback;
    }

    @Override
    public void requestPermissions(String... permissions) {
        // Every request builds a fresh PermissionBuilder, so overlapping requests each get their
        // own callback.
        new PermissionBuilder(mActivity).addPermission(permissions).setCallback(new ReqPermissionCallback() {
            @Override
            public void granted(String message) {
                // A null callback turns every outcome into a no-op.
                if (mCallback != null) mCallback.onPermissionsGranted();
            }

            @Override
            public void denied(boolean goSetting) {
                if (mCallback == null) return;
                // goSetting set means the user can only enable the permission in settings;
                // otherwise the denial was ordinary and can be asked again.
                if (goSetting) {
                    mCallback.forbiddenPermissionsRequest();
                } else {
                    mCallback.onPermissionsDenied();
                }
            }
        }).request();
    }
}
