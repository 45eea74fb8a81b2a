/*
 * Callback with the same shape as Android's permission result: request code, permissions and
 * matching grant results.
 */
package com.valrorio.app.module.medical.photo;

import android.support.annotation.NonNull;

public interface RequestPermissionResultListener {

    void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults);

}
