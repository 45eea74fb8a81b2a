/*
 * Holds the version number as an int and the url as a String; an unset version reads 0.
 */
package com.brivirix.modules.usermobileuser.data.response;

/**
 * version 与应用的 versionCode 比较，url 为安装包地址
 */
public class AppVersionInfo {

    private int version;
    private String url;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
