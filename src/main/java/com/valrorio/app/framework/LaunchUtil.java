/*
 * Runs app-wide startup setup. It finds the current process name by pid. In every process it then
 * sets the network layer's token source and base URLs. Only in the process named after the package
 * does it go on to set logging flags, fonts, geo search, Bugly crash reporting, device and tip
 * helpers, location, package info, Glide cache logging and Umeng analytics.
 */
package com.valrorio.app.framework;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.lib.util.PhoneInfo;
import com.valrorio.app.lib.util.TipUtil;
import com.valrorio.app.module.BaseURL;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.amap.GeoSearchUtil;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.netrequest.api.BaseRequest;
import com.valrorio.app.module.netrequest.api.RetrofitClient;
import com.valrorio.app.module.netrequest.api.TokenGetter;
import com.valrorio.app.module.utils.DpUtils;
import com.valrorio.app.util.ALocationManager;
import com.valrorio.app.util.PackageUtil;
import com.valrorio.appbase.util.FontUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;

public class LaunchUtil {

    public static void onAppLaunch(Context context) {
        String mProcessName = getCurrentProcessName(context);
        // A process with any other name, or a null name from the lookup, counts as non-main, so
        // the SDK setup in onLaunch is skipped there.
        boolean isMainProgress = TextUtils.equals(mProcessName, context.getPackageName());
        onLaunch(context, isMainProgress);
    }

    private static void onLaunch(Context context, boolean isMain) {
        /** 初始化网络请求 */
        BaseRequest.setTokenGetter(new TokenGetter() {
            @Override
            public String getToken() {
                return UserModel.getInstance().getToken();
            }
        });

        // These are set in every process before the main-only branch; several services share one
        // host and port.
        BaseRequest.BASE_URL_SHOP = "https://main.example:9020/";
        BaseRequest.BASE_URL_LABOUR = "https://main.example:8090/";
        BaseRequest.BASE_URL_ACTIVITY = "https://portal.example/";
        BaseRequest.BASE_URL_SKILL = "https://main.example:9020/";
        BaseRequest.BASE_URL_MEDICAL = "https://main.example:9020/";
        BaseRequest.BASE_URL_ACT = "https://main.example:9020/";
        BaseURL.SKILL_URL = "https://main.example:9020/";
        BaseURL.MEDICAL_URL = "https://main.example:9020/";
        BaseURL.LABOUR_URL = "https://main.example:8090/";
        BaseURL.MODEL_WORKER_URL = "https://main.example:8090/";

        if(isMain) {
            // The flag is assigned and then overwritten with false, so logging stays off whatever
            // IS_DEBUG holds; the same applies to RetrofitClient below.
            Logs.isDebug = ApplicationData.IS_DEBUG;
            Logs.isDebug = false;

            RetrofitClient.isDebug = ApplicationData.IS_DEBUG;
            RetrofitClient.isDebug = false;

            FontUtil.init();

            GeoSearchUtil.init(context);

            // The third argument turns on Bugly's debug mode.
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", true);

            /** 初始化设备信息 */
            PhoneInfo.setContext(context);
            TipUtil.setContext(context);
            DpUtils.init(context);
            ALocationManager.initInstence(context);
            PackageUtil.init(context);
            File file = Glide.getPhotoCacheDir(context);
            Logs.i("Glide Photo Cache Dir：" + file.getAbsolutePath());

            UMConfigure.init(context, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
        }
    }

    /**
     * Walks the running processes for the one whose pid matches this process and returns its name.
     * It returns null when none matches.
     */
    private static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

}
