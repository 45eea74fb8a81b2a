/*
 * Holds an AMap location client field and a location listener, and the listener's
 * onLocationChanged takes no action on an update.
 */
package com.valrorio.app.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

public class GaodeManager {

//高德定位
    private AMapLocationClient mapLocationClient;
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
        }
    };

}
