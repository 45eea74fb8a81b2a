package com.valrorio.app.lib.util;

import android.content.Context;

/**
 * Device information; holds the application context it reads from. 初始化设备信息 at start-up (LaunchUtil).
 */
public class PhoneInfo {

    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }
}
