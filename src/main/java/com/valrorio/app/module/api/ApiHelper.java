/*
 * Process-wide flag telling whether the activity API configuration table was fetched.
 */
package com.valrorio.app.module.api;

/**
 * 记录活动接口配置表是否已请求成功
 */
public class ApiHelper {

    private static final ApiHelper INSTANCE = new ApiHelper();

    /**
     * volatile makes a write on one thread visible to reads on other threads.
     */
    private volatile boolean mRequestSuccess;

    public static ApiHelper getInstance() {
        return INSTANCE;
    }

    public boolean isRequestSuccess() {
        return mRequestSuccess;
    }

    public void setRequestSuccess(boolean requestSuccess) {
        mRequestSuccess = requestSuccess;
    }
}
