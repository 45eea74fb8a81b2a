/*
 * Lets a click on one view open a date-picking dialog and writes the chosen date into a text view.
 * Callers bind the click view and the text view, may set a listener, and then call showStartNow or
 * showEndNow. Either call installs a click handler that carries the range mode. bind must come
 * first, because bindClick calls setOnClickListener on mClickView. Each click builds a new
 * TakeDateDialog, seeded from the text view's date or from today. The result is written back as
 * zero-padded yyyy-MM-dd before the caller's listener runs.
 */
package com.valrorio.app.module.dialog;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择辅助类：bind 绑定点击的View和显示日期的TextView，showStartNow / showEndNow 设置可选范围并生效。
 * 点击View时弹出 TakeDateDialog，初始日期取自 TextView 中的 yyyy-MM-dd（没有则为今天）；
 * 选择后把日期写回 TextView 并回调监听。
 */
public class TakeDateDialogHelper {

    private final FragmentManager mFm;
    private TakeDateDialog.OnTakeDateListener mListener;
    private View mClickView;
    private TextView mShowView;

    public TakeDateDialogHelper(FragmentManager fm) {
        mFm = fm;
    }

    public TakeDateDialogHelper setListener(TakeDateDialog.OnTakeDateListener listener) {
        mListener = listener;
        return this;
    }

    public TakeDateDialogHelper bind(View clickView, TextView showView) {
        mClickView = clickView;
        mShowView = showView;
        return this;
    }

    /** 只能选择今天及以后的日期 */
    public void showStartNow() {
        bindClick(TakeDateDialog.MODE_START_NOW);
    }

    /** 只能选择今天及以前的日期 */
    public void showEndNow() {
        bindClick(TakeDateDialog.MODE_END_NOW);
    }

    private void bindClick(final int mode) {
        mClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(mode);
            }
        });
    }

    private void show(int mode) {
        Calendar now = Calendar.getInstance();
        // Months are kept 1-based, unlike Calendar's 0-based ones, so today's default matches the
        // numbers parsed from text below.
        int[] date = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)};
        String text = mShowView == null ? "" : mShowView.getText().toString();
        // Only the start of the text has to look like digits-digits-digits, and anything may
        // follow. Text of the form year-M-d followed by a space and a time splits on '-' and ' '
        // into four parts, and the first three replace today's values. Text that fails the pattern
        // keeps today.
        if (text.matches("\\d{4}-\\d{1,2}-\\d{1,2}.*")) {
            String[] parts = text.split("[- ]");
            for (int i = 0; i < 3; i++) {
                date[i] = Integer.parseInt(parts[i]);
            }
        }
        // A new dialog is built on every click, and the mode decides which side of today can be
        // selected.
        TakeDateDialog dialog = TakeDateDialog.newInstance(mode, date[0], date[1], date[2]);
        dialog.setOnTakeDateListener(new TakeDateDialog.OnTakeDateListener() {
            @Override
            public void takeTime(int year, int month, int day) {
                if (mShowView != null) {
                    // Zero-padding writes month 5 as 05, which the pattern in show still matches
                    // on the next click.
                    mShowView.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day));
                }
                if (mListener != null) {
                    mListener.takeTime(year, month, day);
                }
            }
        });
        dialog.show(mFm, TakeDateDialog.class.getSimpleName());
    }
}
