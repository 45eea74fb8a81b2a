/*
 * Wraps two banner lists, onlineItemList and groupOnList, each typed to its own empty subclass of
 * BannerAdDto. The two subclasses add nothing, so their items carry the same startTime, endTime
 * and bannerResource. The distinct types only stop items of one list from being put into the other
 * at compile time.
 */
package com.brivirix.modules.usermobileuser.data.response;

import java.util.List;

public class GetOnlineShopIndexBannerListResponse {

    private List<OnlineItemListBean> onlineItemList;
    private List<GroupOnListBean> groupOnList;

    public List<OnlineItemListBean> getOnlineItemList() {
        return onlineItemList;
    }

    public void setOnlineItemList(List<OnlineItemListBean> onlineItemList) {
        this.onlineItemList = onlineItemList;
    }

    public List<GroupOnListBean> getGroupOnList() {
        return groupOnList;
    }

    public void setGroupOnList(List<GroupOnListBean> groupOnList) {
        this.groupOnList = groupOnList;
    }

    public static class OnlineItemListBean extends BannerAdDto {}

    public static class GroupOnListBean extends BannerAdDto {}
}
