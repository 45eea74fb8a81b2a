/*
 * Starts navigation in an installed map app by building a custom-scheme URI and firing an
 * ACTION_VIEW intent. toAMap turns the coordinates into strings and passes them, with fixed
 * options, to goToNaviActivity, which builds the androidamap URI and ties the intent to one
 * package. toBaiduMap goes through a private helper that uses a driving-mode baidumap direction
 * URI. Both entry points turn any launch failure into IllegalStateException. getAMapUri and
 * getBaiduMapUri build the same kinds of URI without starting anything.
 */
package com.valrorio.app.module.utils.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class NavigatUtil {
    public static void toAMap(Context context, double desLat, double desLon) {
        // dev "0" marks the coordinates as GPS coordinates, as documented on goToNaviActivity, and
        // the empty poiname leaves that parameter out of the URI.
        try {
            // 调用高德地图APP，传入参数
            goToNaviActivity(context, "gh", "", desLat + "", desLon + "", "0", "2");
        } catch (Exception e) {
            // Any exception, such as no app handling the intent, is rethrown as this one, without
            // the original exception as its cause.
            throw new IllegalStateException("高德地图未安装！");
        }
    }

    /**
     * @param sourceApplication 非必选项
     * @param poiname           非必选项
     * @param lat               纬度数
     * @param lon               经度数
     * @param dev               0:lon,lat为GPS坐标，1：lon,lat为经过加密的坐标
     * @param style             路线规划方式
     */
    public static void goToNaviActivity(Context context, String sourceApplication, String poiname, String lat, String lon, String dev, String style) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("androidamap://");
        stringBuffer.append("navi?sourceApplication=").append(sourceApplication);
        if (null != poiname && !poiname.isEmpty())
            stringBuffer.append("&poiname=").append(poiname);
        stringBuffer.append("&lat=").append(lat);
        stringBuffer.append("&lon=").append(lon);
        stringBuffer.append("&dev=").append(dev);
        stringBuffer.append("&style=").append(style);
        Uri uri = Uri.parse(stringBuffer.toString());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // Because the intent is tied to this package, startActivity throws when that app is absent
        // rather than offering other handlers.
        intent.setPackage("com.autonavi.minimap");
        // NEW_TASK lets the launch work from a context that is not an activity, such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void toBaiduMap(Context context, String desLat, String desLon) {
        try {
            toBaiduMapActivity(context, desLat, desLon);
        } catch (Exception e) {
            throw new IllegalStateException("百度地图未安装！");
        }
    }

    private static void toBaiduMapActivity(Context context, String latitude, String longitude) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(getBaiduMapUri(latitude, longitude));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static Uri getBaiduMapUri(String latitude, String longitude) {
        // Latitude comes first, joined to longitude by a comma; for example
        // destination=39.9,116.4&mode=driving.
        return Uri.parse("baidumap://map/direction?" + "destination="+latitude+","+longitude+"&mode=driving");
    }

    public static Uri getAMapUri(String sn, String poiname, String lat, String lon, String dev, String style) {
        StringBuffer stringBuffer = new StringBuffer("androidamap://");
        stringBuffer.append("navi?sourceApplication=").append(sn);
        if (null != poiname && !poiname.isEmpty())
            stringBuffer.append("&poiname=").append(poiname);
        stringBuffer.append("&lat=").append(lat);
        stringBuffer.append("&lon=").append(lon);
        stringBuffer.append("&dev=").append(dev);
        stringBuffer.append("&style=").append(style);
        return Uri.parse(stringBuffer.toString());
    }

}
