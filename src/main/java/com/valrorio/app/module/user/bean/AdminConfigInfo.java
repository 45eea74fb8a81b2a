/*
 * Holds one configuration URL string, set and read through a plain getter and setter.
 */
package com.valrorio.app.module.user.bean;

public class AdminConfigInfo {
    private String configUrl;

    public String getConfigUrl() {
        return configUrl;
    }

    public void setConfigUrl(String configUrl) {
        this.configUrl = configUrl;
    }
}
