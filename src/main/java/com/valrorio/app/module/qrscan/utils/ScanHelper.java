/*
 * Launches ScanQRActivity for a result from a held activity, then turns the returned intent into a
 * call on the registered ScanResultListener. A caller constructs it with its activity, sets a
 * listener and calls toScan. It then forwards its own onActivityResult arguments to
 * handleActivityResult, and request code 1 ties the launch to its result.
 */
package com.valrorio.app.module.qrscan.utils;

import android.app.Activity;
import android.content.Intent;

import com.valrorio.app.module.qrscan.activity.ScanQRActivity;

import java.lang.ref.WeakReference;

public class ScanHelper {

    /** 监听回调 **/
    private ScanResultListener mScanResultListener;
    /** Activity弱引用 **/
    private WeakReference<Activity> mRefActivity;

    public ScanHelper(Activity activity) {
        mRefActivity = new WeakReference<>(activity);
    }

    /**
     * 设置监听
     * @param scanResultListener 结果监听
     */
    public void setScanListener(ScanResultListener scanResultListener){
        this.mScanResultListener = scanResultListener;
    }

    /**
     * 跳转扫描界面
     */
    public void toScan(){
        // The activity must still be alive here, because the weak reference yields null once the
        // activity has been collected.
        Intent intent = new Intent(mRefActivity.get(), ScanQRActivity.class);
        mRefActivity.get().startActivityForResult(intent, 1);
    }

    /**
     * 处理activity返回值
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 请求结果数据
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for the scan request (request code 1) that carry data are handled.
        if (requestCode != 1 || data == null) {
            return;
        }
        switch (resultCode) {
            case Activity.RESULT_OK:
                // A missing resultData extra gives null, and that null is still passed to the
                // listener.
                String result = data.getStringExtra("resultData");
                if(mScanResultListener != null){
                    mScanResultListener.scanResult(result);
                }
                break;
            // Cancelled and all other result codes end here without notifying the listener.
            case Activity.RESULT_CANCELED:
                break;
            default:
                break;
        }
    }
}
