package com.valrorio.app.lib.util;

import android.content.Context;

/**
 * Tips (toasts) of the app; holds the application context they are shown with. Set at start-up (LaunchUtil).
 */
public class TipUtil {

    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }
}
