/*
 * A viewfinder that only forwards its layout constructor to the scan module's viewfinder and adds
 * no behaviour of its own.
 */
package com.valrorio.app.zxing.capture;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 扫描取景框（与扫码模块的取景框相同）
 */
public class CaptureViewfinderView extends com.valrorio.app.module.qrscan.capture.CaptureViewfinderView {

    public CaptureViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
