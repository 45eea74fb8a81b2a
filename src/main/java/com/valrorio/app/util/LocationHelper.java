/*
 * Implements LocationListener and forwards each location update to the LocateCompleteListener
 * given at construction. The constructor gets the system LocationManager. tryToLocation chooses
 * GPS if it is among the enabled providers, otherwise network, and stores the choice in provider.
 * onLocationChanged is called only after this object has been registered for updates with a
 * LocationManager.
 */
package com.valrorio.app.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.List;

/**
 * *地图定位需要 地点权限 由于Android 系统限制需要动态申请*
 * 位置消息提供者
 */
public class LocationHelper implements LocationListener {

    private LocationManager locationManager;
    private String provider;
    public interface LocateCompleteListener {

        void onComplete(Location location);
    }

    private LocateCompleteListener mListener = null;
    private Context mContext;

    public LocationHelper(Context context, LocateCompleteListener listener){
        this.mContext = context;
        this.mListener = listener;

        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Builds the helper exactly as the constructor does.
     */
    public static LocationHelper init(Context mContext, LocateCompleteListener listener){
        return new LocationHelper(mContext, listener);
    }

    @Override
    public void onLocationChanged(Location location) {
        // With a null listener, updates are dropped.
        if(mListener != null){
            mListener.onComplete(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    public void tryToLocation() {
        // getProviders(true) lists only enabled providers. If neither GPS nor network is enabled,
        // provider keeps its previous value, which is null at first.
        List<String> list = locationManager.getProviders(true);
        if (list.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;//GPS定位
        } else if (list.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;//网络定位
        }
    }
}
