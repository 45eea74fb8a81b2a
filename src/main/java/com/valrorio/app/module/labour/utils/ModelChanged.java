/*
 * Static mappers that turn server response data into the beans the labour and offline screens
 * display. getBannerDatas flattens each category list of a home-page banner response into one list
 * of BannerType. Each entry is tagged with its Constants type code and gets the fields that its
 * category carries, and the list is then sorted. The other two methods copy selected fields of one
 * LabourBaseBean into an offline search entry or a seller entry. No state is kept, so the methods
 * can be called in any order.
 */
package com.valrorio.app.module.labour.utils;

import com.brivirix.modules.usermobileuser.data.response.GetAppIndexBannerListResponse;
import com.valrorio.app.module.labour.Constants;
import com.valrorio.app.module.labour.view.bean.BannerType;
import com.valrorio.app.module.labour.view.bean.LabourBaseBean;
import com.valrorio.app.module.offline.bean.OfflineSeachBean;
import com.valrorio.app.module.offline.bean.SellerBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ModelChanged {


    /** 首页Banner */
    public static List<BannerType> getBannerDatas(GetAppIndexBannerListResponse result) {
        // Holds one entry per element across all seven categories, so for example 2 ads and 3
        // links give 5 entries. Only the category lists are checked for null, and a null list is
        // skipped. The result itself, each element and its getBannerResource() are used without a
        // check, so a null there throws NullPointerException.
        List<BannerType> bannerTypes = new ArrayList<>();

        // 广告
        if(result.getAds() != null) {
            // Each pass reads the element by index, so entries keep the list's own order before
            // sorting. Fields not set in a block are left as BannerType creates them.
            for (int i = 0; i < result.getAds().size(); i ++) {
                BannerType bannerType = new BannerType();
                bannerType.setType(Constants.BANNER_ADS);
                bannerType.setImgUrl(result.getAds().get(i).getBannerResource().getPictureUrl());
                // Ads are marked as not a link and take their target from the resource's getUrl().
                // The links block below marks true and uses getLinkUrl() instead, and the flag is
                // what tells the two URL sources apart.
                bannerType.setLink(false);
                bannerType.setName(result.getAds().get(i).getBannerResource().getName());
                bannerType.setCreator(result.getAds().get(i).getBannerResource().getCreator());
                // Only the ads category copies the resource content; no other block sets content.
                bannerType.setContent(result.getAds().get(i).getBannerResource().getContent());
                // createTime holds the banner's start time, not a time from the resource, here and
                // in every block below.
                bannerType.setCreateTime(result.getAds().get(i).getStartTime());
                bannerType.setLinkUrl(result.getAds().get(i).getBannerResource().getUrl());
                bannerTypes.add(bannerType);
            }
        }
        // 外部链接
        if(result.getLinks() != null) {
            for (int i = 0; i < result.getLinks().size(); i ++) {
                BannerType bannerType = new BannerType();
                bannerType.setType(Constants.BANNER_LINKS);
                bannerType.setImgUrl(result.getLinks().get(i).getBannerResource().getPictureUrl());
                // Link entries are the only ones flagged as links.
                bannerType.setLink(true);
                bannerType.setName(result.getLinks().get(i).getBannerResource().getName());
                bannerType.setCreator(result.getLinks().get(i).getBannerResource().getCreator());
                bannerType.setLinkUrl(result.getLinks().get(i).getBannerResource().getLinkUrl());
                bannerType.setCreateTime(result.getLinks().get(i).getStartTime());
                bannerTypes.add(bannerType);
            }
        }
        // 线上线下活动
        if(result.getActivitys() != null) {
            for (int i = 0; i < result.getActivitys().size(); i ++) {
                BannerType bannerType = new BannerType();
                bannerType.setType(Constants.BANNER_ACTIVITY);
                bannerType.setImgUrl(result.getActivitys().get(i).getBannerResource().getPictureUrl());
                bannerType.setName(result.getActivitys().get(i).getBannerResource().getName());
                bannerType.setCreator(result.getActivitys().get(i).getBannerResource().getCreator());
                bannerType.setLinkUrl(result.getActivitys().get(i).getBannerResource().getUrl());
                // Activity entries are the only ones that carry activity ids. Like ads they take
                // linkUrl from getUrl(), but they leave the link flag unset.
                bannerType.setActivityShopUid(result.getActivitys().get(i).getBannerResource().getActivityShopUid());
                bannerType.setActivityUid(result.getActivitys().get(i).getBannerResource().getActivityUid());
                bannerType.setCreateTime(result.getActivitys().get(i).getStartTime());
                bannerTypes.add(bannerType);
            }
        }
        // 团购抽奖
        if(result.getGroupOnBanners() != null) {
            for (int i = 0; i < result.getGroupOnBanners().size(); i ++) {
                BannerType bannerType = new BannerType();
                bannerType.setType(Constants.BANNER_GROUP);
                bannerType.setImgUrl(result.getGroupOnBanners().get(i).getBannerResource().getPictureUrl());
                bannerType.setName(result.getGroupOnBanners().get(i).getBannerResource().getName());
                bannerType.setCreator(result.getGroupOnBanners().get(i).getBannerResource().getCreator());
                // Group entries carry an item uid plus an online shop uid, the same pair the
                // online item block further down sets.
                bannerType.setItemUid(result.getGroupOnBanners().get(i).getBannerResource().getItemUid());
                bannerType.setOnlineShopUid(result.getGroupOnBanners().get(i).getBannerResource().getOnlineShopUid());
                bannerType.setCreateTime(result.getGroupOnBanners().get(i).getStartTime());
                bannerTypes.add(bannerType);
            }
        }
        // 线下营销展厅广告栏
        if(result.getOfflineShops() != null) {
            for (int i = 0; i < result.getOfflineShops().size(); i ++) {
                BannerType bannerType = new BannerType();
                bannerType.setType(Constants.BANNER_OFFLINE);
                bannerType.setImgUrl(result.getOfflineShops().get(i).getBannerResource().getPictureUrl());
                bannerType.setName(result.getOfflineShops().get(i).getBannerResource().getName());
                bannerType.setCreator(result.getOfflineShops().get(i).getBannerResource().getCreator());
                // Offline showroom entries carry only the offline shop uid as their target.
                bannerType.setOfflineShopUid(result.getOfflineShops().get(i).getBannerResource().getOfflineShopUid());
                bannerType.setCreateTime(result.getOfflineShops().get(i).getStartTime());
                bannerTypes.add(bannerType);
            }
        }
        // 线上营销展厅广告栏单品
        if(result.getOnlineShopItems() != null) {
            // Online item banners (type 7) are added before online shop banners (type 6). The sort
            // below decides the final order, so this block order only matters for entries that
            // compare equal.
            for (int i = 0; i < result.getOnlineShopItems().size(); i ++) {
                BannerType bannerType = new BannerType();
                bannerType.setType(Constants.BANNER_ONLINEITEM);
                bannerType.setImgUrl(result.getOnlineShopItems().get(i).getBannerResource().getPictureUrl());
                bannerType.setName(result.getOnlineShopItems().get(i).getBannerResource().getName());
                bannerType.setCreator(result.getOnlineShopItems().get(i).getBannerResource().getCreator());
                bannerType.setOnlineShopUid(result.getOnlineShopItems().get(i).getBannerResource().getOnlineShopUid());
                bannerType.setCreateTime(result.getOnlineShopItems().get(i).getStartTime());
                bannerType.setItemUid(result.getOnlineShopItems().get(i).getBannerResource().getItemUid());
                bannerTypes.add(bannerType);
            }
        }
        // 线上营销展厅广告栏
        if(result.getOnlineShops() != null) {
            // Online shop entries carry the shop uid but no item uid, which is what separates them
            // from type 7 entries.
            for (int i = 0; i < result.getOnlineShops().size(); i ++) {
                BannerType bannerType = new BannerType();
                bannerType.setType(Constants.BANNER_ONLINE);
                bannerType.setImgUrl(result.getOnlineShops().get(i).getBannerResource().getPictureUrl());
                bannerType.setName(result.getOnlineShops().get(i).getBannerResource().getName());
                bannerType.setCreator(result.getOnlineShops().get(i).getBannerResource().getCreator());
                bannerType.setOnlineShopUid(result.getOnlineShops().get(i).getBannerResource().getOnlineShopUid());
                bannerType.setCreateTime(result.getOnlineShops().get(i).getStartTime());
                bannerTypes.add(bannerType);
            }
        }

        // Orders the merged list by BannerType's own compareTo, so the display order comes from
        // there, not from the block order above. Collections.sort is stable, so equal entries keep
        // the block order, and an empty list stays empty.
        Collections.sort(bannerTypes);

        return bannerTypes;
    }

    /** 线下营销展厅搜索列表 */
    public static OfflineSeachBean getOfflineBean(LabourBaseBean bean) {
        // Field-by-field copy: shopname becomes the title, shopjuli goes to juli, baseimg to
        // iconimg and storeId to scid. lat, lng and address pass through as they are, and bean
        // must be non-null.
        OfflineSeachBean offlineSeachBean = new OfflineSeachBean();
        offlineSeachBean.setTitle(bean.getShopname());
        offlineSeachBean.setJuli(bean.getShopjuli());
        offlineSeachBean.setLat(bean.getLat());
        offlineSeachBean.setLng(bean.getLng());
        offlineSeachBean.setAddress(bean.getAddress());
        offlineSeachBean.setIconimg(bean.getBaseimg());
        offlineSeachBean.setScid(bean.getStoreId());
        return offlineSeachBean;
    }

    /** 商家信息 */
    public static SellerBean getSellerBean(LabourBaseBean bean) {
        // Copies uid, baseimg as icon, starttime as time and shopname as title; no other
        // SellerBean field is set here.
        SellerBean sellerBean = new SellerBean();
        sellerBean.setUid(bean.getUid());
        sellerBean.setIcon(bean.getBaseimg());
        sellerBean.setTime(bean.getStarttime());
        sellerBean.setTitle(bean.getShopname());
        return sellerBean;
    }

}
