/*
 * Describes one banner placement: a display window given by startTime and endTime, and a nested
 * BannerResourceBean holding what the banner shows and where it points. Both times are Strings, so
 * this class neither parses them nor checks that startTime comes before endTime. The resource
 * carries a picture, text fields, url and linkUrl, and five uid fields: activityUid,
 * activityShopUid, itemUid, onlineShopUid and offlineShopUid. Nothing here says which of them is
 * set. Several response classes reuse this type, some through subclasses that add no members.
 */
package com.brivirix.modules.usermobileuser.data.response;

/**
 * 各个 *BannerListResponse 共用的广告位项
 */
public class BannerAdDto {

    private String startTime;
    private String endTime;
    /**
     * A reference held as given. It is null until set, so code reading resource fields through
     * getBannerResource must check it first or get a NullPointerException.
     */
    private BannerResourceBean bannerResource;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public BannerResourceBean getBannerResource() {
        return bannerResource;
    }

    public void setBannerResource(BannerResourceBean bannerResource) {
        this.bannerResource = bannerResource;
    }

    /**
     * Static nested class, so a resource can be created and filled on its own and then attached
     * with setBannerResource.
     */
    public static class BannerResourceBean {

        private String pictureUrl;
        private String name;
        private String creator;
        private String content;
        /**
         * url and linkUrl are two distinct fields, and this class keeps no relation between them.
         */
        private String url;
        private String linkUrl;
        private String activityUid;
        private String activityShopUid;
        private String itemUid;
        private String onlineShopUid;
        private String offlineShopUid;

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getActivityUid() {
            return activityUid;
        }

        public void setActivityUid(String activityUid) {
            this.activityUid = activityUid;
        }

        public String getActivityShopUid() {
            return activityShopUid;
        }

        public void setActivityShopUid(String activityShopUid) {
            this.activityShopUid = activityShopUid;
        }

        public String getItemUid() {
            return itemUid;
        }

        public void setItemUid(String itemUid) {
            this.itemUid = itemUid;
        }

        public String getOnlineShopUid() {
            return onlineShopUid;
        }

        public void setOnlineShopUid(String onlineShopUid) {
            this.onlineShopUid = onlineShopUid;
        }

        public String getOfflineShopUid() {
            return offlineShopUid;
        }

        public void setOfflineShopUid(String offlineShopUid) {
            this.offlineShopUid = offlineShopUid;
        }
    }
}
