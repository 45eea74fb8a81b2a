/*
 * Wraps a WheelDialogHelper for a single-column picker that reports a selection only when it
 * differs from the previous one. Data, text getter and listener are stored by the fluent setters
 * and handed over once, when show first builds the helper, so setter calls after the first show do
 * not reach it.
 */
package com.valrorio.app.module.dialog;

import android.support.v4.app.FragmentManager;

import com.valrorio.app.lib.util.TextGetter2;
import com.valrorio.app.module.dialog.wheel.WheelDialogHelper;

import java.util.List;

public class SingleWheelDialogHelper<T> {

    private FragmentManager fm;
    private WheelDialogHelper<T> mDialogHelper;
    private WheelDialogHelper.OnWheelSelectedListener<T> mListener;
    private List<T> mDataList;
    private TextGetter2<T> mTextGetter2;
    private T mLastSelectData;

    public SingleWheelDialogHelper(FragmentManager mFm) {
        fm = mFm;
    }

    public SingleWheelDialogHelper<T> setDataList(List<T> mDataList) {
        this.mDataList = mDataList;
        return this;
    }

    public SingleWheelDialogHelper<T> setListener(WheelDialogHelper.OnWheelSelectedListener<T> mListener) {
        this.mListener = mListener;
        return this;
    }

    public SingleWheelDialogHelper<T> setTextGetter2(TextGetter2<T> mTextGetter2) {
        this.mTextGetter2 = mTextGetter2;
        return this;
    }

    public void show() {
        if (mDialogHelper == null) {
            mDialogHelper = createDialog();
        }

        mDialogHelper.showDialog();
    }

    private WheelDialogHelper<T> createDialog() {
        WheelDialogHelper<T> helper = new WheelDialogHelper<>(fm, "");
        helper.setDatas(mDataList);
        helper.setTextGetter2(mTextGetter2);
        helper.setListener(new WheelDialogHelper.OnWheelSelectedListener<T>() {
            @Override
            public void onSelected(int index, String showText, T data) {
                // Repeats are detected by reference, not equals. The remembered item changes only
                // when a listener is set, and clearSelect resets it so the same item can fire
                // again.
                if (data != mLastSelectData) {
                    if (mListener != null) {
                        mListener.onSelected(index, showText, data);
                        mLastSelectData = data;
                    }
                }
            }
        });

        return helper;
    }

    public void clearSelect() {
        mLastSelectData = null;
    }
}
