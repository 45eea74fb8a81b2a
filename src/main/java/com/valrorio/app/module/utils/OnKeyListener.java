/*
 * Key-down callback with the onKeyDown signature; the boolean result goes back to the caller.
 */
package com.valrorio.app.module.utils;

import android.view.KeyEvent;

public interface OnKeyListener {
    public boolean onKeyDown(int keyCode, KeyEvent event);
}
