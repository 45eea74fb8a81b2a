/*
 * Adds a CaptureFragment built around the caller's listener to the given container and commits the
 * transaction at once; scan text arrives through CaptureQRCodeListener.onResult.
 */
package com.valrorio.app.zxing.capture;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;

public class QRCodeHelper {

    public static void getQRCode(@NonNull FragmentTransaction tr, int layoutId, final CaptureQRCodeListener listener){
        CaptureFragment captureFragment = new CaptureFragment(listener);;

        tr.add(layoutId, captureFragment, "扫描框");
        tr.commit();
    }

    public interface CaptureQRCodeListener {
        void onResult(String result);
    }

}
