/*
 * Shows a fullscreen dialog that stacks a camera preview under a viewfinder overlay and, on a
 * decoded result, closes itself and passes the text to the caller's listener.
 */
package com.mividex.zxing.capturedialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.valrorio.app.module.qrscan.capture.CaptureFragment;
import com.valrorio.app.module.qrscan.capture.CaptureViewfinderView;

/**
 * 全屏扫码对话框：相机预览 + 取景框，识别成功后关闭对话框并把结果交给 CaptureQRCodeListener
 */
public class CaptureDialog extends Dialog {

    public CaptureDialog(Activity activity, final QRCodeHelper.CaptureQRCodeListener listener) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        CaptureViewfinderView viewfinder = new CaptureViewfinderView(activity, null);
        // The scanner takes its own listener type, so this adapter bridges it to the caller's
        // listener from this package; it dismisses first, then notifies, so whatever the caller
        // opens is not covered by the dialog.
        CaptureFragment.Scanner scanner = new CaptureFragment.Scanner(viewfinder,
                new com.valrorio.app.module.qrscan.capture.QRCodeHelper.CaptureQRCodeListener() {
                    @Override
                    public void onResult(String resultCode) {
                        dismiss();
                        listener.onResult(resultCode);
                    }
                });
        FrameLayout root = new FrameLayout(activity);
        // The preview is added before the viewfinder, so the viewfinder draws on top of the camera
        // image.
        root.addView(scanner.createPreview(activity));
        root.addView(viewfinder);
        setContentView(root);
    }
}
