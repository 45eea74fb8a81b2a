/*
 * Converts dp to pixels and reads the screen size through statics filled by init. init must run
 * before dp2px(int), screenHeight or screnWidth, or those throw NullPointerException.
 * dp2px(Context, int) does not depend on init.
 */
package com.valrorio.app.module.utils;

import android.content.Context;
import android.view.WindowManager;

public class DpUtils {

    private static Context mContext;
    private static WindowManager windowManager;

    public static void init(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mContext = context;
    }

    /**
     * dp转像素
     */
    public static int dp2px(Context context, int dpVal) {
        if (context == null) {
            throw new IllegalStateException("context must not be null!");
        }

        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dpVal * scale + 0.5f);
    }

    /**
     * dp转像素
     */
    public static int dp2px(int dpVal) {
        // Same rounding as the other overload, but it uses the context stored by init and has no
        // null check.
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpVal * scale + 0.5f);
    }

    /**
     * 获取屏幕高度
     */
    public static int screenHeight() {
        // Size of the default display as reported by the stored WindowManager.
        return windowManager.getDefaultDisplay().getHeight();
    }

    /**
     * 获取屏幕宽度
     */
    public static int screnWidth() {
        return windowManager.getDefaultDisplay().getWidth();
    }


}
