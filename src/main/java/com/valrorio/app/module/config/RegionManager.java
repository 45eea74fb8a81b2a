/*
 * Process-wide cache of region lists, created lazily by getInstance and filled by setRegionData,
 * which empties the list and refills it in place. getRegionData wraps that same list instance in
 * an Observable, so later refills are seen by anyone holding it.
 */
package com.valrorio.app.module.config;

import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.weight.wheel.entity.Region;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 地区数据缓存
 */
public class RegionManager {

    private static RegionManager mInstance;


    public List<Region> allArea = new ArrayList<>();

    public static RegionManager getInstance() {
        if (mInstance == null) {
            synchronized (RegionManager.class) {
                if (mInstance == null) {
                    mInstance = new RegionManager();
                }
            }
        }
        return mInstance;
    }

    public void setRegionData(List<Region> region) {
        allArea.clear();
        if (region == null || region.isEmpty()) {
            return;
        }
        allArea.addAll(region);
    }

    /**
     * 获取地区数据
     */
    public Observable<List<Region>> getRegionData() {
        Logs.i("获取本地地区配置数据");
        return Observable.just(allArea);
    }

    public List<Region> getRegionDataCache() {
        Logs.i("获取本地地区配置数据");
        return allArea;
    }

    public void clear() {
        // clear swaps in a new list instead of emptying the old one, so lists already handed out
        // keep their old contents.
        allArea = new ArrayList<>();
    }

}
