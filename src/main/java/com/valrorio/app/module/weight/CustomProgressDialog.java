/*
 * Builds a loading dialog entirely in code: a vertical, centered layout on a dark, partly
 * transparent rounded background that holds a spinner and, when a message is given, white text
 * below it. The static show method creates the dialog, sets whether Back cancels it and displays
 * it in one call, and returns the dialog so the caller can dismiss it.
 */
package com.valrorio.app.module.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tellenia.zgph.R;

/**
 * 加载中对话框：圆形进度条 + 提示文字，深色圆角背景
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context, String message) {
        super(context, R.style.Custom_Progress);
        // Sizes are dp times density: on a density-3 screen the 20 dp padding becomes 60 px and
        // the 8 dp corner radius 24 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (20 * density);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        // In the #AARRGGBB form the first pair is alpha, so the black background lets content show
        // through.
        bg.setColor(Color.parseColor("#B3000000"));
        bg.setCornerRadius(8 * density);
        layout.setBackground(bg);
        layout.addView(new ProgressBar(context));
        // A null or empty message leaves only the spinner, with no empty text row taking up space.
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setPadding(0, (int) (10 * density), 0, 0);
            layout.addView(text);
        }
        setContentView(layout);
        // A touch outside never closes the dialog; whether Back does is decided by setCancelable,
        // either in show or by the caller.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 创建并显示加载对话框
     *
     * @param cancelable 是否可以按返回键取消
     */
    public static CustomProgressDialog show(Context context, String message, boolean cancelable) {
        CustomProgressDialog dialog = new CustomProgressDialog(context, message);
        // Set before show so the Back key rule is in place from the moment the dialog appears.
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }
}
