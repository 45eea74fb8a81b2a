/*
 * Prepares and shows a region picker dialog, handing it the region list, wheel count and default
 * names kept on the helper. The setters fill those fields, and show() builds a new dialog each
 * time it is called. When the user confirms, the helper saves the picked names as the next
 * defaults and then forwards the three regions to the caller's listener. Calling show() again
 * therefore reopens the picker at the last choice.
 */
package com.valrorio.app.module.medical.utils;

import android.support.v4.app.FragmentManager;

import com.valrorio.app.module.weight.wheel.TakeAddrWheelDialog;
import com.valrorio.app.module.weight.wheel.entity.Region;

import java.util.ArrayList;
import java.util.List;

/**
 * 三级联动滚轮控件辅助类
 * 使用方法：
 * TakeAddrWheelHelper helper = new TakeAddrWheelHelper(fragmentManager);
 * helper.setAreas(areas);
 * helper.setOnSelectedCompleteListener(onSelectedCompleteListener);
 * helper.show();
 *
 * 可重复 设置areas重新使用
 *
 */
public class TakeAddrWheelHelper {

    private List<Region> areas = new ArrayList<>();
    private TakeAddrWheelDialog.OnSelectedComplete mListener;
    private String proName, cityName, countyName;
    /**
     * Number of wheels given to the dialog; it is 3 unless setWheelCount changes it.
     */
    private int wheelCount = 3;
    private FragmentManager fragmentManager;

    public TakeAddrWheelHelper(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public TakeAddrWheelHelper setInitDefault(String proName, String cityName, String countyName) {
        this.proName = proName;
        this.cityName = cityName;
        this.countyName = countyName;
        return this;
    }

    public TakeAddrWheelHelper setOnSelectedCompleteListener(TakeAddrWheelDialog.OnSelectedComplete listener) {
        this.mListener = listener;
        return this;
    }

    public void setAreas(List<Region> mAreas) {
        this.areas = mAreas;
    }


    public void setWheelCount(int mWheelCount) {
        this.wheelCount = mWheelCount;
    }

    public void show() {
        TakeAddrWheelDialog dialog = new TakeAddrWheelDialog();
        dialog.setWheelCount(wheelCount);
        dialog.setRegions(areas);
        dialog.setDefaultDatas(proName, cityName, countyName);
        dialog.setOnSelectedCompleteListener(new TakeAddrWheelDialog.OnSelectedComplete() {
            @Override
            public void selectedDatas(Region value1, Region value2, Region value3) {
                // A null region is stored as an empty name, so the next show() passes that rather
                // than null as the default for its wheel.
                TakeAddrWheelHelper.this.proName = value1 != null ? value1.getName() : "";
                TakeAddrWheelHelper.this.cityName = value2 != null ? value2.getName() : "";
                TakeAddrWheelHelper.this.countyName = value3 != null ? value3.getName() : "";

                if (mListener != null) {
                    mListener.selectedDatas(value1, value2, value3);
                }
            }
        });

        // The tag is empty, so dialogs shown this way can't be told apart by tag in the fragment
        // manager.
        dialog.show(fragmentManager, "");
    }
}
