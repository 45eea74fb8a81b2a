/*
 * Lazily creates a singleton that saves and reads one location string under
 * Constants.KEY_NAME_LOCATION in the ACache bound to the Application context. A missing entry
 * reads back as an empty string.
 */
package com.valrorio.app.module;

import android.app.Application;

import com.valrorio.app.module.baseframework.BaseApplication;

import org.afinal.simplecache.ACache;

public class LocationModel {

    private static LocationModel mInstance;
    private static Application mApplication;

    public static LocationModel getInstance() {
        if (mInstance == null) {
            // Locks on UserModel.class rather than on this class, sharing that monitor with the
            // other models.
            synchronized (UserModel.class) {
                if (mInstance == null) {
                    mInstance = new LocationModel();
                }
            }
        }
        return mInstance;
    }

    private LocationModel() {
        mApplication = BaseApplication.getInstance();
    }

    private ACache getCache() {
        return ACache.get(mApplication);
    }

    public void saveLocation(String location) {
        getCache().put(Constants.KEY_NAME_LOCATION, location);
    }

    /**
     * An empty string means nothing was saved, so callers cannot tell "no location" from a saved
     * empty value.
     */
    public String getLocation() {
        String location = getCache().getAsString(Constants.KEY_NAME_LOCATION);
        if (location == null) {
            location = "";
        }
        return location;
    }

}
