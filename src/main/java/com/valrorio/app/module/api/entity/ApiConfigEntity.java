/*
 * Holds one API configuration entry: a key with its host, action and full URL. Values are set
 * through the four-argument constructor or the setters, and the no-argument constructor leaves
 * every field null.
 */
package com.valrorio.app.module.api.entity;

public class ApiConfigEntity {
    private String key;
    private String host;
    private String action;

    /**
     * fullUrl is stored on its own and is not derived from host and action here.
     */
    private String fullUrl;

    public ApiConfigEntity() {
    }

    public ApiConfigEntity(String mKey, String mHost, String mAction, String mFullUrl) {
        key = mKey;
        host = mHost;
        action = mAction;
        fullUrl = mFullUrl;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String mKey) {
        key = mKey;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String mHost) {
        host = mHost;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String mAction) {
        action = mAction;
    }

    public String getFullUrl() {
        return fullUrl;
    }

    public void setFullUrl(String mFullUrl) {
        fullUrl = mFullUrl;
    }
}
