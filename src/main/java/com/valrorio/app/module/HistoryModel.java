/*
 * Lazily creates a singleton that keeps search history as whole strings in an ACache. It opens the
 * external cache directory first and falls back to the Application cache if that throws. The
 * no-key methods use Constants.KEY_NAME_HISTORY, and the overloads take any key, such as the
 * offline and online history keys. Reads turn a missing entry into an empty string, so callers
 * never get null.
 */
package com.valrorio.app.module;

import android.app.Application;

import com.valrorio.app.module.baseframework.BaseApplication;

import org.afinal.simplecache.ACache;

public class HistoryModel {

    private static HistoryModel mInstance;
    private static Application mApplication;
    /**
     * Public, non-final separator value. Each key holds one string, so several entries must be
     * joined within it by the caller.
     */
    public static  String SPLITTYPE = "@1@";

    public static HistoryModel getInstance() {
        if (mInstance == null) {
            // Locks on UserModel.class, the same monitor that UserModel and LocationModel use for
            // their creation.
            synchronized (UserModel.class) {
                if (mInstance == null) {
                    mInstance = new HistoryModel();
                }
            }
        }
        return mInstance;
    }

    private HistoryModel() {
        mApplication = BaseApplication.getInstance();
    }

    /**
     * This store can differ from the Application cache used by UserModel and LocationModel, so
     * history is not visible through those models.
     */
    private ACache getCache() {
        ACache acache;
        try {
            acache = ACache.get(mApplication.getExternalCacheDir());
        } catch (Exception e) {
            acache = ACache.get(mApplication);
        }
        return acache;
    }

    public void saveHistroy(String history) {
        getCache().put(Constants.KEY_NAME_HISTORY, history);
    }

    /**
     * Equivalent to getHistroy(Constants.KEY_NAME_HISTORY).
     */
    public String getHistroy() {
        String historys = getCache().getAsString(Constants.KEY_NAME_HISTORY);
        if (historys == null) {
            historys = "";
        }
        return historys;
    }

    public void saveHistroy(String history, String KEY) {
        getCache().put(KEY, history);
    }

    public String getHistroy(String KEY) {
        String historys = getCache().getAsString(KEY);
        if (historys == null) {
            historys = "";
        }
        return historys;
    }

}
