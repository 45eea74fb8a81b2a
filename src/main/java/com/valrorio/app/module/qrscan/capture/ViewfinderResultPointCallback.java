/*
 * Passes each candidate point that the ZXing decoder reports during a scan to the viewfinder
 * view's addPossibleResultPoint.
 */
package com.valrorio.app.module.qrscan.capture;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public final class ViewfinderResultPointCallback implements ResultPointCallback {

    private final CaptureViewfinderView viewfinderView;

    public ViewfinderResultPointCallback(CaptureViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        // With a null view, the points are simply dropped.
        if (viewfinderView != null) {
            viewfinderView.addPossibleResultPoint(point);
        }
    }

}
