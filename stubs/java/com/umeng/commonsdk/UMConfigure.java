/*
 * Plain stand-in for UMeng's analytics SDK (com.umeng.commonsdk), written from this app's calls:
 * an analytics service is not rebuilt here, and the served 1.5.4 jar's old bytecode does not
 * load under Robolectric's instrumentation. init records nothing and sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
