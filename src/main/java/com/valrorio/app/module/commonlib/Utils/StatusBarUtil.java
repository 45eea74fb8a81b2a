/*
 * Draws the window behind a transparent status bar and makes room for it with a placeholder view.
 */
package com.valrorio.app.module.commonlib.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：内容延伸到状态栏下，页面顶部用一个占位 View 留出状态栏的高度
 */
public class StatusBarUtil {

    /**
     * 状态栏透明、内容延伸到状态栏下；light 为 true 时状态栏文字和图标为深色（6.0 及以上）
     */
    public static void setStatusBarLightMode(Activity activity, boolean light) {
        // Below 5.0 the window is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the
        // translucent status flag cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN puts content under the status bar; LAYOUT_STABLE keeps insets fixed.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (light && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // This call replaces all earlier system UI flags on the decor view.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * keep 为 true 时 statusView 显示并取状态栏高度，在 rootView 顶部留出状态栏区域；否则隐藏
     */
    public static void setKeepStatusBar(View rootView, View statusView, Context context, boolean keep) {
        if (keep && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // statusView must already have layout params, as it does inside a layout.
            ViewGroup.LayoutParams params = statusView.getLayoutParams();
            params.height = getStatusBarHeight(context);
            statusView.setLayoutParams(params);
            statusView.setVisibility(View.VISIBLE);
        } else {
            // Below 5.0 the placeholder is hidden even when keep is true, since content is not
            // drawn under the bar there.
            statusView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置状态栏区域是否显示
     */
    public static void setStatusBarVisible(View rootView, View statusView, Context context, boolean visible) {
        setKeepStatusBar(rootView, statusView, context, visible);
    }

    private static int getStatusBarHeight(Context context) {
        // Looks up the platform dimension by name; when it is missing the height is 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
