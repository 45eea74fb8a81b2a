/*
 * Callback for one activity result; BaseActivity clears it after delivering once.
 */
package com.valrorio.app.module.framework;

import android.content.Intent;

/**
 * 为一次接收
 */
public interface OnActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
