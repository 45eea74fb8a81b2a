/*
 * Passes each candidate point that ZXing reports while decoding to the viewfinder view, which
 * collects it through addPossibleResultPoint.
 */
package com.valrorio.app.zxing.capture;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * 反馈扫描结果
 *
 */
public final class ViewfinderResultPointCallback implements ResultPointCallback {

  private final CaptureViewfinderView viewfinderView2;

  public ViewfinderResultPointCallback(CaptureViewfinderView viewfinderView) {
    this.viewfinderView2 = viewfinderView;
  }

  public void foundPossibleResultPoint(ResultPoint point) {
    // With no view attached, points are dropped instead of raising a NullPointerException.
    if (viewfinderView2 != null) {
        viewfinderView2.addPossibleResultPoint(point);
    }
  }

}
