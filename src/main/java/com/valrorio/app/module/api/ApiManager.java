/*
 * Resolves a key through ApiConfigManager to an endpoint configuration. From that configuration it
 * derives the Retrofit client for the endpoint's host and the bare action name. Clients are built
 * lazily by RetrofitClientFactory and then cached in ApiClientManager. Config misses surface as
 * NullPointerException with "无效的key!", so an invalid key is never turned into a new client.
 */
package com.valrorio.app.module.api;

import com.valrorio.app.module.api.entity.ApiConfigEntity;

import java.util.List;

import retrofit2.Retrofit;

/**
 * 功能介绍：接口管理器，统一管理所有接口和Retrofit客户端
 */
public class ApiManager {
    private static ApiManager mInstance;

    private ApiClientManager mClientManager;
    private ApiConfigManager mConfigManager;

    // 禁止外界创建
    private ApiManager() {
        mClientManager = ApiClientManager.getInstance();
        mConfigManager = ApiConfigManager.getInstance();
    }

    public static ApiManager getInstance() {
        if (mInstance == null) {
            synchronized (ApiManager.class) {
                if (mInstance == null) {
                    mInstance = new ApiManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 设置所有的配置文件
     *
     * @param configList 所有的配置文件
     */
    public void setApiConfigList(List<ApiConfigEntity> configList) {
        mConfigManager.setApiConfigList(configList);
    }

    /**
     * 得到对应Action配置的Retrofit
     *
     * @param key 用于区分action
     * @return retrofit
     */
    public Retrofit getClient(String key) throws NullPointerException {
        // getHost is outside the try, so an unknown key propagates instead of reaching the
        // create-and-store fallback.
        String host = getHost(key);

        Retrofit retrofit;
        // Any exception from the cache lookup counts as "no client yet". The fallback builds a
        // client from the raw host and stores it under putClient's key.
        try {
            retrofit = mClientManager.getClient(host);
        } catch (Exception e) {
            // 若存在异常，表示没有这个Retrofit对象，需要重新创建
            retrofit = RetrofitClientFactory.createRetrofit(host);
            mClientManager.putClient(host, retrofit);
        }
        return retrofit;
    }

    /**
     * @param key key
     * @return 接口的方法名
     */
    public String getAction(String key) throws NullPointerException {
        return getApiAction(key);
    }

    /**
     * @param key key
     * @return 域名
     */
    private String getHost(String key) throws NullPointerException {
        try {
            return getApiConfig(key).getHost();
        } catch (NullPointerException e) {
            throw new NullPointerException("无效的key!");
        }
    }

    /**
     * @param key key
     * @return 去掉开头 '/' 的接口名
     */
    private String getApiAction(String key) throws NullPointerException {
        try {
            // 防止没有处理好的进行清除'/'
            String action = getApiConfig(key).getAction();
            // Only one leading slash is removed: "/user/login" becomes "user/login", while "//x"
            // becomes "/x". A null action throws here, and that is caught and reported as an
            // invalid key.
            if (action.startsWith("/")) {
                action = action.substring(1);
            }
            return action;
        } catch (NullPointerException e) {
            throw new NullPointerException("无效的key!");
        }
    }

    /**
     * 得到对应的接口配置
     *
     * @param key key
     * @return 接口配置
     */
    private ApiConfigEntity getApiConfig(String key) {
        return mConfigManager.getApiConfig(key);
    }
}
