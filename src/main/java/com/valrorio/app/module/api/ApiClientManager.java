/*
 * Caches one Retrofit client per host in a process-wide singleton map. ApiManager relies on
 * getClient throwing when a host is absent, and catches that to build and store a client.
 */
package com.valrorio.app.module.api;

import com.valrorio.app.module.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * 功能介绍：Retrofit管理器
 */
public class ApiClientManager {
    private static ApiClientManager mInstance;

    private Map<String, Retrofit> mRetrofitMap = new HashMap<>();

    // 禁止外界创建
    private ApiClientManager() {

    }

    public static ApiClientManager getInstance() {
        if (mInstance == null) {
            synchronized (ApiClientManager.class) {
                if (mInstance == null) {
                    mInstance = new ApiClientManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 写入对应Host的Retrofit
     *
     * @param host             域名
     * @param retrofitClient   retrofit客户端
     */
    public void putClient(String host, Retrofit retrofitClient) {
        // Entries are stored under the key StringUtils.wrapStringWithStartLetter derives from
        // host. A repeated host overwrites the earlier client.
        String key = StringUtils.wrapStringWithStartLetter(host, "/");
        mRetrofitMap.put(key, retrofitClient);
    }

    /**
     *
     * 获取对应Host的Retrofit
     * @param host 域名
     * @return 对应的RetrofitClient
     */
    public Retrofit getClient(String host) throws NullPointerException {
        // The lookup uses host unchanged rather than the wrapped key. A missing key and a stored
        // null value both end in the same NullPointerException.
        if (!mRetrofitMap.containsKey(host)) {
            throw new NullPointerException("请先初始化Client!");
        }

        Retrofit retrofitClient = mRetrofitMap.get(host);
        if (retrofitClient == null) {
            throw new NullPointerException("请先初始化Client!");
        }

        return retrofitClient;
    }
}
