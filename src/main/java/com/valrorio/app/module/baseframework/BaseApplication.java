/*
 * Application that keeps its own instance in a static field for code without a Context.
 */
package com.valrorio.app.module.baseframework;

import android.app.Application;

/**
 * 全局 Application，供没有 Context 的地方取资源、SharedPreferences 和缓存目录。
 */
public class BaseApplication extends Application {

    private static BaseApplication sInstance;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this has run.
        sInstance = this;
    }
}
