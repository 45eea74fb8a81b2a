/*
 * Data holder for one home banner: its image, display text, link target and several optional ids.
 * It is ordered by createTime.
 */
package com.valrorio.app.module.labour.view.bean;

/**
 * 工会首页轮播图，type 取 Constants 的 BANNER_ 值。
 * 按 createTime 从新到旧排序，没有时间的排在最后
 */
public class BannerType implements Comparable<BannerType> {
    private int type;
    private String imgUrl;
    private boolean link; // 是否外部链接
    private String name;
    private String creator;
    private String content;
    private String createTime;
    private String linkUrl;
    private String activityShopUid;
    private String activityUid;
    private String itemUid;
    private String offlineShopUid;
    private String onlineShopUid;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isLink() {
        return link;
    }

    public void setLink(boolean link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setActivityShopUid(String activityShopUid) {
        this.activityShopUid = activityShopUid;
    }

    public void setActivityUid(String activityUid) {
        this.activityUid = activityUid;
    }

    public String getItemUid() {
        return itemUid;
    }

    public void setItemUid(String itemUid) {
        this.itemUid = itemUid;
    }

    public String getOfflineShopUid() {
        return offlineShopUid;
    }

    public void setOfflineShopUid(String offlineShopUid) {
        this.offlineShopUid = offlineShopUid;
    }

    public String getOnlineShopUid() {
        return onlineShopUid;
    }

    public void setOnlineShopUid(String onlineShopUid) {
        this.onlineShopUid = onlineShopUid;
    }

    /**
     * Equal createTime values return 0, so a stable sort keeps them in input order.
     */
    @Override
    public int compareTo(BannerType o) {
        // A null time becomes the empty string. The empty string is smaller than any other string,
        // so after the reversal below it sorts last.
        String t1 = createTime == null ? "" : createTime;
        String t2 = o.createTime == null ? "" : o.createTime;
        // Comparing t2 to t1 reverses plain string order, so "b" comes before "a". This gives
        // newest first only while all times share one fixed-width format, because strings compare
        // character by character.
        return t2.compareTo(t1);
    }
}
