/*
 * Provides one shared AMap GeocodeSearch that turns an address plus city into coordinates
 * asynchronously. init must store a Context before the first getInstance, otherwise construction
 * throws IllegalStateException. Only that first construction reads the Context, so later init
 * calls do not affect the existing instance.
 */
package com.valrorio.app.module.amap;

import android.content.Context;

import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;

/**
 * 功能：通过地址获取地理位置信息
 */
public class GeoSearchUtil {
    private static GeoSearchUtil mInstance;
    private static Context mContext;
    private GeocodeSearch mGeocodeSearch = null;

    private GeoSearchUtil() {
        if (mContext == null) {
            throw new IllegalStateException("请先执行init()初始化");
        }
        mGeocodeSearch = new GeocodeSearch(mContext);
    }

    public static void init(Context context) {
        mContext = context;
    }

    public static GeoSearchUtil getInstance() {
        if (mInstance == null) {
            synchronized (GeoSearchUtil.class) {
                if (mInstance == null) {
                    mInstance = new GeoSearchUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * 地址搜索，将地址信息转换成坐标
     *
     * @param address  地址
     * @param cityName 城市名称
     */
    public void geocoderSearchAddress(String address, String cityName,
                                      GeocodeSearch.OnGeocodeSearchListener listener) {
        // 第二个参数表示查询城市，中文或者中文全拼，citycode、adcode,
        GeocodeQuery query = new GeocodeQuery(address, cityName);
        // The listener is set on the shared GeocodeSearch, so overlapping searches report to
        // whichever listener was set last.
        mGeocodeSearch.setOnGeocodeSearchListener(listener);
        mGeocodeSearch.getFromLocationNameAsyn(query);// 发起异步地理编码请求
    }
}
