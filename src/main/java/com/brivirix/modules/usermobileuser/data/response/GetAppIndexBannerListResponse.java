/*
 * Bundles seven banner groups for the app index: ads, links, activitys, groupOnBanners,
 * offlineShops, onlineShopItems and onlineShops, each a List of BannerAdDto. All groups share the
 * one item type, so a banner's group comes only from which list holds it. Each getter returns the
 * stored list reference, so an unset group is null rather than empty, and a caller walking every
 * group needs a null check for each list.
 */
package com.brivirix.modules.usermobileuser.data.response;

import java.util.List;

public class GetAppIndexBannerListResponse {

    private List<BannerAdDto> ads;
    private List<BannerAdDto> links;
    private List<BannerAdDto> activitys;
    private List<BannerAdDto> groupOnBanners;
    private List<BannerAdDto> offlineShops;
    private List<BannerAdDto> onlineShopItems;
    private List<BannerAdDto> onlineShops;

    public List<BannerAdDto> getAds() {
        return ads;
    }

    public void setAds(List<BannerAdDto> ads) {
        this.ads = ads;
    }

    public List<BannerAdDto> getLinks() {
        return links;
    }

    public void setLinks(List<BannerAdDto> links) {
        this.links = links;
    }

    public List<BannerAdDto> getActivitys() {
        return activitys;
    }

    public void setActivitys(List<BannerAdDto> activitys) {
        this.activitys = activitys;
    }

    public List<BannerAdDto> getGroupOnBanners() {
        return groupOnBanners;
    }

    public void setGroupOnBanners(List<BannerAdDto> groupOnBanners) {
        this.groupOnBanners = groupOnBanners;
    }

    public List<BannerAdDto> getOfflineShops() {
        return offlineShops;
    }

    public void setOfflineShops(List<BannerAdDto> offlineShops) {
        this.offlineShops = offlineShops;
    }

    public List<BannerAdDto> getOnlineShopItems() {
        return onlineShopItems;
    }

    public void setOnlineShopItems(List<BannerAdDto> onlineShopItems) {
        this.onlineShopItems = onlineShopItems;
    }

    public List<BannerAdDto> getOnlineShops() {
        return onlineShops;
    }

    public void setOnlineShops(List<BannerAdDto> onlineShops) {
        this.onlineShops = onlineShops;
    }
}
