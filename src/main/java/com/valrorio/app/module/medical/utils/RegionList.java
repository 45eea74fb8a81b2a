/*
 * Finds how many levels a Region tree has by recursing depth-first through each region's children
 * and keeping the largest depth reached.
 */
package com.valrorio.app.module.medical.utils;

import com.valrorio.app.module.weight.wheel.entity.Region;

import java.util.List;

public class RegionList {
    /**
     * 计算 region 树层数
     */
    public static int getRegionDeep(List<Region> regionList, int deep) {
        if (null != regionList && !regionList.isEmpty()) {
            // Example: one region with one child and no grandchildren gives 2 from the
            // one-argument form. A null or empty list returns the deep passed in, which is 0 at
            // the top.
            int subDeep = deep + 1;
            for (Region region : regionList) {
                deep = Math.max(deep, getRegionDeep(region.getChildren(), subDeep));
            }
        }

        return deep;
    }

    public static int getRegionDeep(List<Region> regionList) {
        return getRegionDeep(regionList, 0);
    }

}
