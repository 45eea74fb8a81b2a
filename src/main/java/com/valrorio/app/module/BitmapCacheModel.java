/*
 * Lazily creates a singleton that stores bitmaps and raw byte arrays under string keys in an
 * ACache. It prefers the external cache directory and falls back to the Application's default
 * cache if opening that directory throws. Every save or load reopens the cache through getCache,
 * so the instance keeps only the Application reference.
 */
package com.valrorio.app.module;

import android.app.Application;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.valrorio.app.module.baseframework.BaseApplication;

import org.afinal.simplecache.ACache;

public class BitmapCacheModel {

    private static BitmapCacheModel mInstance;
    private Application mApplication;

    /**
     * Uses double-checked creation, so the lock is taken only while no instance exists yet.
     */
    public static BitmapCacheModel getInstance() {
        if (mInstance == null) {
            synchronized (BitmapCacheModel.class) {
                if (mInstance == null) {
                    mInstance = new BitmapCacheModel();
                }
            }
        }
        return mInstance;
    }

    private BitmapCacheModel() {
        // Binds to whatever BaseApplication.getInstance returns on first use.
        this.mApplication = BaseApplication.getInstance();
    }

    public ACache getCache() {
        ACache acache;
        // Any exception while opening the external cache directory drops to the context-based
        // cache, so saves and reads can land in different stores depending on conditions at call
        // time.
        try {
            acache = ACache.get(mApplication.getExternalCacheDir());
        } catch (Exception e) {
            acache = ACache.get(mApplication);
        }
        return acache;
    }

    public void saveBitmap(String key, Bitmap b) {
        getCache().put(key, b);
    }

    /**
     * Returns null when the key has no stored bitmap.
     */
    @Nullable
    public Bitmap getBitmap(String key) {
        return getCache().getAsBitmap(key);
    }

    public void saveBytes(String key, byte[] b) {
        getCache().put(key, b);
    }

    /**
     * Like getBitmap, this can yield null for a missing key despite having no annotation.
     */
    public byte[] getBytes(String key) {
        return getCache().getAsBinary(key);
    }

}
