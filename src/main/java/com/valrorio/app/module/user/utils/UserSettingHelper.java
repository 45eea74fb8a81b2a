/*
 * Reads and writes user settings as YES/NO strings in the environment config store, and saves an
 * about-page URL with a time limit.
 */
package com.valrorio.app.module.user.utils;

import android.text.TextUtils;

import com.valrorio.app.module.EnviromentConfigModule;

public class UserSettingHelper {

    /**
     * 是否非wifi情况下不显示图片
     */
    public boolean isNotShowImageWithoutWifi() {
        // A missing or empty value reads as false, and only the exact string YES reads as true.
        String value = getConfig("showImageWithoutWifi");
        return TextUtils.isEmpty(value) ? false : "YES".equals(value);
    }

    /**
     * 是否wifi情况下自动更新
     */
    public boolean isAutoUpdateWithWifi() {
        String value = getConfig("autoUpdateWithWifi");
        return TextUtils.isEmpty(value) ? false : "YES".equals(value);
    }

    /**
     * 设置非wifi情况下不显示图片
     */
    public void setNotShowImageWithoutWifi(boolean isNotShow) {
        // Stored as YES or NO, so the getters' YES check reads the value back correctly.
        saveConfig("showImageWithoutWifi", isNotShow ? "YES" : "NO");
    }

    /**
     * 设置wifi情况下自动更新
     */
    public void setAutoUpdateWithWifi(boolean isAutoUpdate) {
        saveConfig("autoUpdateWithWifi", isAutoUpdate ? "YES" : "NO");
    }

    public void saveAboutUrl(String url) {
        // kept for one day (seconds)
        saveConfig("aboutUrl", url, 86400);
    }

    public String getAboutUrl() {
        return getConfig("aboutUrl");
    }

    /**
     * Every setting goes through EnviromentConfigModule, keyed by the strings used above.
     */
    private String getConfig(String key) {
        return EnviromentConfigModule.getInstance().getConfig(key);
    }

    private void saveConfig(String key, String value) {
        EnviromentConfigModule.getInstance().saveConfig(key, value);
    }

    private void saveConfig(String key, String value, int saveTime) {
        EnviromentConfigModule.getInstance().saveConfig(key, value, saveTime);
    }

}
