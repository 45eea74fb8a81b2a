/*
 * Contract for key handlers; returning true stops further key processing by the activity.
 */
package com.valrorio.app.module.framework;

import android.view.KeyEvent;

public interface HandleKeyDown {

    boolean onKeyDown(int keyCode, KeyEvent event);
}
