/*
 * Holds a base URL and a map of query parameters, and joins the two into a request URL when asked.
 */
package com.valrorio.app.module.user.bean;

import com.valrorio.app.module.user.utils.UrlParamUtil;

import java.util.Map;

public class UrlBean {

    private String url;
    /**
     * 参数
     */
    private Map<String, String> params;

    public UrlBean(String mUrl, Map<String, String> mParams) {
        this.url = mUrl;
        this.params = mParams;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String mUrl) {
        this.url = mUrl;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> mParams) {
        this.params = mParams;
    }

    /**
     * Always joins url and the string UrlParamUtil builds from params with a single '?', whatever
     * that string holds; how pairs are encoded and separated is left to UrlParamUtil.
     */
    public String getRequestUrl() {
        String urlParam = UrlParamUtil.parseParamMapToUrlParam(params);
        return url + "?" + urlParam;
    }
}
