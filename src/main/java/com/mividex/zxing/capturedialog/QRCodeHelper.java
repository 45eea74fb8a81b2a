/*
 * Builds a CaptureDialog for the given activity with the listener that receives the result string,
 * and shows it at once.
 */
package com.mividex.zxing.capturedialog;

import android.app.Activity;

public class QRCodeHelper {
	public static void getQRCode(Activity activity,CaptureQRCodeListener listener){
		new CaptureDialog(activity,listener).show();
	}

	public interface CaptureQRCodeListener {
		void onResult(String result);
	}
}
