/*
 * Wraps one Intent, given directly or taken from an Activity or a Fragment's host Activity, and
 * reads and writes extras on it. put stores every value as a JSON string through ParseUtil, so
 * such values are read back with getObject or getList. If no Intent could be obtained, put does
 * nothing and each getter returns its default or null.
 */
package com.valrorio.app.util;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.valrorio.app.module.utils.ParseUtil;

import java.util.List;

/**
 * Fragment参数的解析工具类
 * <p>
 * Intent 传递参数
 */

public class IntentUtil {

    private Intent mIntent;

    public IntentUtil(Intent intent) {
        this.mIntent = intent;
    }

    public IntentUtil(Activity activity){
        // A null Activity leaves mIntent null, so the class falls into its no-Intent behaviour.
        if(activity != null){
            mIntent = activity.getIntent();
        }
    }

    public IntentUtil(Fragment fragment){
        // A Fragment that is not attached to an Activity also leaves mIntent null.
        if(fragment != null && fragment.getActivity() != null){
            mIntent = fragment.getActivity().getIntent();
        }
    }

    public void put(String key, Object val){
        if(mIntent != null){
            // Even Strings and numbers pass through toJsonString. Reading such a key with getInt
            // or getBoolean finds a String extra, and Android's typed getters then return def.
            mIntent.putExtra(key, ParseUtil.toJsonString(val));
        }
    }


    public String getString(String key) {
        return mIntent != null ? mIntent.getStringExtra(key) : null;
    }

    public boolean getBoolean(String key, boolean def) {
        return mIntent != null ? mIntent.getBooleanExtra(key, def) : def;
    }

    public long getLong(String key, long def) {
        return mIntent != null ? mIntent.getLongExtra(key, def) : def;
    }

    public int getInt(String key, int def) {
        return mIntent != null ? mIntent.getIntExtra(key, def) : def;
    }

    public double getDouble(String key, double def) {
        return mIntent != null ? mIntent.getDoubleExtra(key, def) : def;
    }

    public float getFloat(String key, float def) {
        return mIntent != null ? mIntent.getFloatExtra(key, def) : def;
    }

    public <T> T getObject(String key, Class<T> clazz) {
        T obj = null;
        // Strings are returned as stored, with no JSON parsing.
        if (clazz == String.class) {
            obj = (T) getString(key);
        } else {
            if (mIntent != null) {
                // A missing key passes a null json string to parseObject.
                String json = mIntent.getStringExtra(key);
                obj = ParseUtil.parseObject(json, clazz);
            }
        }
        return obj;
    }

    public <T> List<T> getList(String key, Class<T> clazz) {
        // null is returned when there is no Intent, and otherwise whatever parseArray returns for
        // the stored JSON.
        List<T> list = null;

        if (mIntent != null) {
            String json = mIntent.getStringExtra(key);
            list = ParseUtil.parseArray(json, clazz);
        }

        return list;
    }

    public Intent getIntent(){
        return mIntent;
    }

}
