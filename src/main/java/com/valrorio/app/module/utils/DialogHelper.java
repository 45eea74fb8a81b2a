/*
 * Shows a bottom dialog with two map-app choices for navigating to a given latitude and longitude.
 * The first item passes converted coordinates to NavigatUtil.toBaiduMap; the second passes the raw
 * ones to NavigatUtil.toAMap. The listeners capture the context and coordinates, so these must
 * stay valid until the user taps.
 */
package com.valrorio.app.module.utils;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Toast;

import com.valrorio.app.module.dialog.BottomTwoItemDialog;
import com.valrorio.app.module.utils.navigation.GPSUtil;
import com.valrorio.app.module.utils.navigation.NavigatUtil;

public class DialogHelper {
    public static void showNavigationDialog (Context context, FragmentManager fm, double lat, double lon) {
        new BottomTwoItemDialog.Builder()
                .setFirstItemText("百度地图")
                .setSecondItemText("高德地图")
                .setFirstItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any exception in the conversion or the launch is reported to the user as
                        // the app not being installed.
                        try {
                            // The input is treated as GCJ-02 and converted to BD-09 for this
                            // target; index 0 is latitude and index 1 is longitude, passed as
                            // strings.
                            double[] bdGps = GPSUtil.gcj02_To_Bd09(lat, lon);
                            NavigatUtil.toBaiduMap(context, String.valueOf(bdGps[0]), String.valueOf(bdGps[1]));
                        } catch (Exception e) {
                            Toast.makeText(context, "请安装百度地图！", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setSecondItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // This target takes the GCJ-02 coordinates unchanged.
                            NavigatUtil.toAMap(context, lat, lon);
                        } catch (Exception e) {
                            Toast.makeText(context, "请安装高德地图！", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .build()
                .show(fm, "");
    }
}
