/*
 * Callback interface mirroring Android's permission-result hook, where grantResults holds one
 * grant state per entry of permissions.
 */
package com.valrorio.app.framework.fragment;

import android.support.annotation.NonNull;

public interface RequestPermissionResultListener {
    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}
