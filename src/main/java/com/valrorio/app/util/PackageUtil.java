/*
 * Looks up this app's PackageInfo in init and keeps it in a static field.
 */
package com.valrorio.app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 启动时读取并保存本应用的包信息
 */
public class PackageUtil {

    private static PackageInfo sPackageInfo;

    public static void init(Context context) {
        try {
            sPackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // On failure the error is only printed and sPackageInfo keeps its earlier value, which
            // is null if no call has succeeded.
            e.printStackTrace();
        }
    }
}
