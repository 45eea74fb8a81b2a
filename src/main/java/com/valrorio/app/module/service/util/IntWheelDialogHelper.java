/*
 * Builds a wheel-picker dialog helper for picking an integer: the constructor stores a fragment
 * manager, an upper bound and a current value, and buildDialogHelper fills the wheel with 1
 * through that bound and preselects the current value.
 */
package com.valrorio.app.module.service.util;

import android.support.v4.app.FragmentManager;

import com.valrorio.app.module.dialog.wheel.WheelDialogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：服务类公用的整型数对话框生成器
 */

public class IntWheelDialogHelper {

    private FragmentManager mFm;

    private int mMax;
    private int mCur;

    /**
     *
     * @param fm
     * @param max from 1 to max
     */
    public IntWheelDialogHelper(FragmentManager fm, int max, int cur) {
        mFm = fm;
        mMax = max;
        mCur = cur;
    }


    public WheelDialogHelper<Integer> buildDialogHelper() {
        WheelDialogHelper<Integer> helper = new WheelDialogHelper<>(mFm);

        List<Integer> numbers = new ArrayList<>();
        // A max of 3 gives [1, 2, 3]; a max of 0 or below leaves the wheel empty.
        for (int i = 1, count = mMax; i <= count; i++) {
            numbers.add(new Integer(i));
        }

        helper.setDatas(numbers);
        helper.setSelectedData(new Integer(mCur));

        return helper;

    }

}
