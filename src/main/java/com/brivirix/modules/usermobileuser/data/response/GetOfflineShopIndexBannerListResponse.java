/*
 * Wraps offlineShopList, whose items are OfflineShopListBean, a subclass of BannerAdDto that adds
 * no members and so has exactly its fields.
 */
package com.brivirix.modules.usermobileuser.data.response;

import java.util.List;

public class GetOfflineShopIndexBannerListResponse {

    private List<OfflineShopListBean> offlineShopList;

    public List<OfflineShopListBean> getOfflineShopList() {
        return offlineShopList;
    }

    public void setOfflineShopList(List<OfflineShopListBean> offlineShopList) {
        this.offlineShopList = offlineShopList;
    }

    public static class OfflineShopListBean extends BannerAdDto {}
}
