/*
 * Shows an image screen. start() stores the image value in a static field and launches the
 * activity, getFirstFragment() hands that value to PlaceImgGrallyFragment, and onDestroy() clears
 * it. start() must run before the fragment is built, or the fragment receives null.
 */
package com.valrorio.app.module.medical.medical.placeorder;

import android.app.Activity;
import android.content.Intent;

import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.medical.medical.placeorder.fragment.PlaceImgGrallyFragment;

/**
 * 查看图片
 */
public class PlaceImgGrallyActivity extends AppActivity {
    private static String imgbase;
    public static void start(Activity activity,String base) {
        imgbase = base;
        Intent intent = new Intent(activity, PlaceImgGrallyActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return PlaceImgGrallyFragment.instence(imgbase);
    }

    @Override
    protected void onDestroy() {
        imgbase = null;
        super.onDestroy();
    }
}
