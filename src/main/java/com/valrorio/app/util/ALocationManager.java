/*
 * Requests fine and coarse location permission through PermissionHelper and, once granted, starts
 * a location fix through ALocationUtil, handing each result to a single registered listener.
 * getLocationInfo stores the listener and starts the permission request. A grant leads to
 * startLocationImp, while a denial or a blocked request reports -100 instead. initInstence has to
 * run first, because it sets up ALocationUtil, which startLocationImp reads through
 * ALocationUtil.getInstance.
 */
package com.valrorio.app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.valrorio.app.module.amap.ALocationUtil;
import com.valrorio.app.module.permissionlib.PermissionCallback;
import com.valrorio.app.module.permissionlib.PermissionHelper;
import com.valrorio.app.module.permissionlib.PermissionManager;

public class ALocationManager {

    private AMapLocation mLocationInfo;
    /**
     * Shared instance; initInstence overwrites it, so an instance taken earlier from getInstence
     * is not the one holding the context.
     */
    public static ALocationManager aLocationManager;
    private ALocationManagerListener listener;
    private Context mContext;
    private boolean isRefusePermission = false;

    public interface ALocationManagerListener{
        /**
         * 没有权限
         * @param result -100:没有定位权限
         */
        void hasNoPermission(int result);

        void getLocationInfo(AMapLocation aMapLocation);
    }

    /**
     * Creates an instance lazily, but unlike initInstence it sets no context and does not set up
     * ALocationUtil.
     */
    public static ALocationManager getInstence(){
        if(aLocationManager == null){
            aLocationManager = new ALocationManager();
        }
        return aLocationManager;
    }

    public static void  initInstence(Context context){
        aLocationManager = new ALocationManager();
        aLocationManager.mContext = context;
        ALocationUtil.initInstance(context);
    }

    //开始定位
    public void startLocation(Activity activity){
        Log.d("hentejia", "startLocation");
        PermissionCallback callback = new PermissionCallback() {
            @Override
            public void onPermissionsGranted() {
                Log.d("hentejia", "onPermissionsGranted");
                startLocationImp();
            }

            @Override
            public void onPermissionsDenied() {
                Log.d("hentejia", "onPermissionsDenied");
                // Both refusal paths report the same code -100, so the listener cannot tell a
                // plain denial from a request the system no longer shows.
                if (listener != null){
                    listener.hasNoPermission(-100);
                }
                isRefusePermission = true;
            }

            @Override
            public void forbiddenPermissionsRequest() {
                Log.d("hentejia", "forbiddenPermissionsRequest");
                if (listener != null){
                    listener.hasNoPermission(-100);
                }
                isRefusePermission = true;
            }
        };
        PermissionManager permissionManager = PermissionHelper.getPermissionManager(activity,callback);
        permissionManager.requestPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission
                .ACCESS_COARSE_LOCATION);
    }

    /**
     * 开始定位
     */
    private void startLocationImp(){
        Log.d("hentejia", "startLocationImp");
        ALocationUtil.getInstance().startLocation(new ALocationUtil.LocationListener() {
            @Override
            public void onLocated(AMapLocation aMapLocation) {
                Log.i("hentejia", "onLocated");
                // The latest fix is kept in mLocationInfo before being passed on, and each later
                // fix replaces it.
                mLocationInfo = aMapLocation;
                if (listener != null){
                    listener.getLocationInfo(mLocationInfo);
                }
            }
        });
    }

    /**
     * 获取定位信息
     * @param activity
     * @param listener
     */
    public void getLocationInfo(Activity activity, ALocationManagerListener listener){
        // Only one listener is held, so a second call replaces the first and earlier callers stop
        // getting results.
        this.listener = listener;
        startLocation(activity);
    }

}
