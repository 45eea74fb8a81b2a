/*
 * Shows a download progress panel built in code: a title, a horizontal bar from 0 to 100 and a
 * percent label. setProgress can be called before or after the views exist. The value is stored in
 * mProgress and applied again at the end of onCreateView, so early updates are not lost. When the
 * dialog is dismissed, the optional listener hears of it after the fragment's own dismiss
 * handling.
 */
package com.valrorio.app.widget.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * 版本更新下载进度对话框：显示下载进度条与百分比，不可取消，关闭时通知 OnDismissListener
 */
public class UpdateDialog extends DialogFragment {

    private ProgressBar mProgressBar;
    private TextView mProgressText;
    /**
     * Last progress, nominally 0 to 1, kept even while there are no views to show it.
     */
    private float mProgress;
    private OnDismissListener mDismissListener;

    public UpdateDialog() {
        // Back presses and outside taps cannot close it; only a call to dismiss can.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        // 20 dp in pixels, truncated; half of it is used as the bar's top margin.
        int padding = (int) (20 * density);
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(inflater.getContext());
        title.setText("正在下载新版本");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        layout.addView(title);

        mProgressBar = new ProgressBar(inflater.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (260 * density), ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = padding / 2;
        layout.addView(mProgressBar, lp);

        mProgressText = new TextView(inflater.getContext());
        mProgressText.setTextColor(Color.parseColor("#666666"));
        layout.addView(mProgressText);
        setProgress(mProgress);
        return layout;
    }

    /**
     * @param progress 下载进度 0~1
     */
    public void setProgress(float progress) {
        mProgress = progress;
        if (mProgressBar != null) {
            // Clamps to 0..1 and then truncates: 0.456 gives 45, 1.3 gives 100, and -0.2 gives 0.
            int percent = (int) (Math.max(0, Math.min(1, progress)) * 100);
            mProgressBar.setProgress(percent);
            // A fixed locale keeps the digits the same whatever the device locale is.
            mProgressText.setText(String.format(Locale.CHINA, "%d%%", percent));
        }
    }

    public void setDismissListener(OnDismissListener listener) {
        mDismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mDismissListener != null) {
            // Passes the fragment itself, not the DialogInterface, so the listener can tell which
            // dialog closed.
            mDismissListener.onDismiss(this);
        }
    }

    public interface OnDismissListener {
        void onDismiss(UpdateDialog updateDialog);
    }
}
