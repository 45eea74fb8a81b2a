/*
 * Lazily creates a singleton that stores string configuration values in the ACache bound to the
 * Application context. It offers an optional lifetime per entry. Unlike HistoryModel and
 * BitmapCacheModel, it never tries the external cache directory.
 */
package com.valrorio.app.module;

import android.app.Application;

import com.valrorio.app.module.baseframework.BaseApplication;

import org.afinal.simplecache.ACache;

public class EnviromentConfigModule {

    private static EnviromentConfigModule mInstance;
    /**
     * This field is static but set in the constructor, so it is assigned once, when the singleton
     * is first built.
     */
    private static Application mApplication;

    public static EnviromentConfigModule getInstance() {
        if (mInstance == null) {
            synchronized (EnviromentConfigModule.class) {
                if (mInstance == null) {
                    mInstance = new EnviromentConfigModule();
                }
            }
        }
        return mInstance;
    }

    private EnviromentConfigModule() {
        mApplication = BaseApplication.getInstance();
    }

    private ACache getCache() {
        return ACache.get(mApplication);
    }

    public void saveConfig(String key, String value) {
        getCache().put(key, value);
    }

    /**
     * Passes saveTime to ACache as the entry's lifetime. After it passes, getConfig reads the key
     * as absent.
     */
    public void saveConfig(String key, String value, int saveTime) {
        getCache().put(key, value, saveTime);
    }

    /**
     * Returns null for a missing or expired key; it does not default to an empty string as the
     * other models do.
     */
    public String getConfig(String key) {
        return getCache().getAsString(key);
    }

}
