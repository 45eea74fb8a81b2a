/*
 * Adds a CaptureFragment to the activity's container view and hands it the listener, which
 * receives the decoded text through onResult.
 */
package com.valrorio.app.module.qrscan.capture;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

public class QRCodeHelper {

    public static void getQRCode(AppCompatActivity activity, int layout, final CaptureQRCodeListener captureQRCodeListener) {
        FragmentTransaction tr = activity.getSupportFragmentManager().beginTransaction();
        tr.add(layout, new CaptureFragment(captureQRCodeListener), "扫描框");
        // commit() only schedules the add, so the fragment is not yet attached when getQRCode
        // returns.
        tr.commit();//添加一个扫描框
    }

    public interface CaptureQRCodeListener {
        void onResult(String resultCode);
    }
}
