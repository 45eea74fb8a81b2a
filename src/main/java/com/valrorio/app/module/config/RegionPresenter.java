package com.valrorio.app.module.config;

import com.valrorio.app.module.weight.wheel.entity.Region;

import io.reactivex.Observable;

import java.util.List;

/**
 * 地区处理接口
 */
public interface RegionPresenter {
    /**
     * 获取配置的地区信息
     */
    Observable<List<Region>> getRegion();

    /**
     * 获取一级省级地区信息
     */
    Observable<List<Region>> getProvinceRegion();


    /**
     * 获取指定地区信息
     * @param parentId
     */
    Observable<List<Region>> queryChildrenRegions(String parentId);

}
