package com.valrorio.app.module.home.model;

import com.valrorio.app.module.api.entity.ApiConfigEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Api行为 配置信息 获取
 */

public interface ApiActionConfigModel {


    /**
     * 获取Api配置信息
     */
    Observable<List<ApiConfigEntity>> getApiConfig();

}
