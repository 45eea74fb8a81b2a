/*
 * Wraps activityList, a List of BannerAdDto used directly without a subclass; the getter returns
 * the stored list, which is null when unset.
 */
package com.brivirix.modules.usermobileuser.data.response;

import java.util.List;

public class GetWelfareIndexBannerListResponse {

    private List<BannerAdDto> activityList;

    public List<BannerAdDto> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<BannerAdDto> activityList) {
        this.activityList = activityList;
    }
}
