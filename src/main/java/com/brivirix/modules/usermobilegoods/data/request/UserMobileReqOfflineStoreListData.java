/*
 * Collects the filters, sort options, location and paging values for listing offline stores. Most
 * fields are nullable Long boxes left null when absent, while lat and lng are primitive doubles
 * that default to 0.0, so a missing location cannot be told apart from the point 0,0. All
 * accessors are plain field reads and writes with no validation.
 */
package com.brivirix.modules.usermobilegoods.data.request;

import java.util.List;

public class UserMobileReqOfflineStoreListData {
    /**
     * beginDiscount : 0
     * endDiscount : 0
     * intelligentSort : 0
     * lat : 0
     * lng : 0
     * nearbyId : 0
     * searchKey :
     * size : 0
     * sortType : 0
     * scIdList : []
     * start : 0
     */

    private Long beginDiscount;
    private Long endDiscount;
    private Long intelligentSort;
    private double lat;
    private double lng;
    private Long nearbyId;
    private String searchKey;
    private Long size;
    private Long sortType;
    private Long start;
    /**
     * Stores whatever list reference it is given; it is null until set, not empty.
     */
    private List<Long> scIdList;

    /**
     * Not part of the sample above; it is a plain string, null unless set.
     */
    private String shopUid;

    public Long getBeginDiscount() {
        return beginDiscount;
    }

    public void setBeginDiscount(Long beginDiscount) {
        this.beginDiscount = beginDiscount;
    }

    public Long getEndDiscount() {
        return endDiscount;
    }

    public void setEndDiscount(Long endDiscount) {
        this.endDiscount = endDiscount;
    }

    public Long getIntelligentSort() {
        return intelligentSort;
    }

    public void setIntelligentSort(Long intelligentSort) {
        this.intelligentSort = intelligentSort;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public Long getNearbyId() {
        return nearbyId;
    }

    public void setNearbyId(Long nearbyId) {
        this.nearbyId = nearbyId;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public Long getSize() {
        return size;
    }

    /**
     * Takes a primitive long that is boxed on assignment, so once called the field cannot be set
     * back to null through this setter; the same holds for setStart.
     */
    public void setSize(long size) {
        this.size = size;
    }

    public Long getSortType() {
        return sortType;
    }

    public void setSortType(Long sortType) {
        this.sortType = sortType;
    }

    public Long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public List<Long> getScIdList() {
        return scIdList;
    }

    public void setScIdList(List<Long> scIdList) {
        this.scIdList = scIdList;
    }

    public String getShopUid() {
        return shopUid;
    }

    public void setShopUid(String shopUid) {
        this.shopUid = shopUid;
    }
}
