/*
 * A scan fragment that adapts this package's result listener to the listener type of the scan
 * module.
 */
package com.valrorio.app.zxing.capture;

/**
 * 二维码扫描Fragment：与扫码模块的 CaptureFragment 相同，识别结果交给本包的 CaptureQRCodeListener
 */
public class CaptureFragment extends com.valrorio.app.module.qrscan.capture.CaptureFragment {

    public CaptureFragment(final QRCodeHelper.CaptureQRCodeListener listener) {
        // Each decoded code is passed straight on to the caller's listener.
        super(new com.valrorio.app.module.qrscan.capture.QRCodeHelper.CaptureQRCodeListener() {
            @Override
            public void onResult(String resultCode) {
                listener.onResult(resultCode);
            }
        });
    }
}
