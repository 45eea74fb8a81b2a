/*
 * Adds a photo grid to the logistics dialog by switching to a layout that contains a GridView and
 * attaching a PhotoAdapterHelper to it once the host activity is created. On completion it reports
 * the two text values plus the helper's image list when a LogisticsInputListener2 is set.
 * Otherwise it falls back to the plain two-value callback.
 */
package com.valrorio.app.widget.dialog;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.widget.GridView;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.service.util.PhotoAdapterHelper;

import java.util.List;

public class LogisticsDialog2 extends LogisticsDialog {
    @BindView(R.id.gv_logistics_img)
    GridView mGvImgs;

    private PhotoAdapterHelper photoAdapterHelper;

    private LogisticsInputListener2 mInputListener2;
    private UsualFragment mUsualFragment;
    /**
     * Must be called before onActivityCreated, because the helper is built then with whatever
     * fragment this field holds.
     */
    public LogisticsDialog2 setUsualFragment(UsualFragment fragment) {
        mUsualFragment = fragment;
        return this;
    }

    /**
     * This is an overload, not an override: it keeps the listener for the three-value callback and
     * also registers it as the base listener.
     */
    public LogisticsDialog setInputListener(LogisticsInputListener2 l) {
        mInputListener2=l;
        return super.setInputListener(l);
    }

    @Override
    @LayoutRes
    protected int getLayoutId() {
        return R.layout.dialog_logistics_input2;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        photoAdapterHelper = new PhotoAdapterHelper(mUsualFragment, mGvImgs, 3);
    }

    @Override
    protected void onComplete(String cropName, String number) {

        // With a LogisticsInputListener2 set, only the three-argument onComplete is called, never
        // the two-argument one.
        if (mInputListener2 != null) {
            mInputListener2.onComplete(cropName, number, photoAdapterHelper.getImages());
        }else {
            super.onComplete(cropName, number);
        }
    }

    public interface LogisticsInputListener2 extends LogisticsInputListener{
        void onComplete(String cropName, String number, List<String> images);
    }

}
