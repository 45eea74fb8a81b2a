/*
 * Holds endpoint configurations in a singleton map keyed by each entry's action. Keys are
 * normalised through StringUtils.wrapStringWithStartLetter with "/", and lookups use the caller's
 * key as given. ApiManager reads host and action from here.
 */
package com.valrorio.app.module.api;

import com.valrorio.app.module.api.entity.ApiConfigEntity;
import com.valrorio.app.module.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能介绍：接口配置管理类
 */
public class ApiConfigManager {
    private static ApiConfigManager mInstance;

    private Map<String, ApiConfigEntity> mConfigEntityMap = new HashMap<>();

    // 禁止外界创建
    private ApiConfigManager() {

    }

    public static ApiConfigManager getInstance() {
        if (mInstance == null) {
            synchronized (ApiConfigManager.class) {
                if (mInstance == null) {
                    mInstance = new ApiConfigManager();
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
        // A null or empty list leaves the map untouched. Earlier entries are never cleared, so
        // successive calls merge, and a repeated action keeps the last entry in list order.
        if (configList == null || configList.isEmpty()) return;

        for (ApiConfigEntity configEntity : configList) {
            String key = StringUtils.wrapStringWithStartLetter(configEntity.getAction(), "/");
            mConfigEntityMap.put(key, configEntity);
        }
    }

    /**
     * 得到对应的接口配置
     *
     * @param key key
     * @return 接口配置
     */
    public ApiConfigEntity getApiConfig(String key) throws NullPointerException{
        // An unknown key throws NullPointerException rather than returning null, so callers must
        // catch it or pass known keys.
        ApiConfigEntity configEntity = mConfigEntityMap.get(key);
        if (configEntity == null) {
            throw new NullPointerException("没有这个action配置");
        }
        return configEntity;
    }
}
