/*
 * Callback given each dispatched MotionEvent; it returns nothing, so it cannot consume the event.
 */
package com.valrorio.app.module.utils;

import android.view.MotionEvent;

public interface OnDispatchTouchEventListener {
    public void onDispatchTouchEvent(MotionEvent ev);
}
