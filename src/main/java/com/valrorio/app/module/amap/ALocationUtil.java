/*
 * Wraps an AMap location client configured for single-shot, high-accuracy positioning, and caches
 * the last result. getLocation answers from the cache when the cached error code is 0; otherwise
 * it starts a new fix. onLocationChanged hands each result to the pending listener once, clears
 * it, stores the result (successful or not) and stops the client. initInstance must run before
 * getInstance, which returns null until then.
 */
package com.valrorio.app.module.amap;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 介绍：高德定位的工具类
 */
public class ALocationUtil implements AMapLocationListener {
    private static ALocationUtil mInstance;

    private Context mContext;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;

    /**
     * 一次定位后暂存的定位结果
     * 注意：如果定位失败，原定位信息也会被覆盖
     */
    private AMapLocation mLocation = null;

    private LocationListener mLocationListener;

    /**
     * The client is created and bound to this listener before the options are applied, so every
     * callback lands in onLocationChanged.
     */
    public ALocationUtil(Context contex) {
        mContext = contex;
        //初始化定位
        mLocationClient = new AMapLocationClient(contex);
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        initLocationOption();
    }

    public static ALocationUtil getInstance() {
        return mInstance;
    }

    public static void initInstance(Context context) {
        mInstance = new ALocationUtil(context);
    }

    private void initLocationOption() {
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否单次定位
        mLocationOption.setOnceLocation(true);
        //设置是否等待设备wifi刷新，如果设置为true,会自动变为单次定位，持续定位时不要使用
        mLocationOption.setOnceLocationLatest(true);
        //设置网络请求超时时间
        mLocationOption.setHttpTimeOut(20000);
        mLocationClient.setLocationOption(mLocationOption);
    }

    /**
     * 开始定位
     */
    public void startLocation(LocationListener listener) {
        // Only one listener is held. A second call before the fix arrives replaces the first,
        // which is then never notified.
        mLocationListener = listener;
        mLocationClient.startLocation();
    }

    /**
     * A cached failure (non-zero error code) is ignored here, so the caller waits for a fresh fix
     * instead.
     */
    public void getLocation(LocationListener listener) {
        // 若当前已经有定位信息，并且定位返回code为0说明定位成功
        if (mLocation != null && mLocation.getErrorCode() == 0) {
            listener.onLocated(mLocation);
        } else {
            startLocation(listener);
        }
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        mLocationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    public void destory() {
        mLocationClient.onDestroy();
    }

    public void setLocationListener(LocationListener locationListener) {
        mLocationListener = locationListener;
    }

    @Override
    public void onLocationChanged(AMapLocation mAMapLocation) {
        // The listener is cleared after one call, so a later location event reaches nobody until
        // startLocation or setLocationListener sets a new one.
        if (mLocationListener != null) {
            mLocationListener.onLocated(mAMapLocation);
            mLocationListener = null;
        }
        mLocation = mAMapLocation;
        stopLocation();
    }

    public AMapLocation getLoaction() {
        return mLocation;
    }

    public interface LocationListener {
        void onLocated(AMapLocation aMapLocation);
    }
}
