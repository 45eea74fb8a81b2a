/*
 * Carries data for views in the labour module as plain mutable state, with no logic beyond getters
 * and setters. The fields fall into loose groups: base text and image, shop details, a category
 * list, activity title and times, flip items and banner images, two ints, and location with
 * identifiers. Nothing checks which groups are filled for a given object. Any field left unset
 * keeps its Java default: references read as null, ints and doubles as zero, and booleans as
 * false.
 */
package com.valrorio.app.module.labour.view.bean;

import com.brivirix.modules.usermobileuser.data.response.AppUnionTopNewsResponse;

import java.util.List;

public class LabourBaseBean {

    private String basestr ;
    private String fubiaoti ;

    private String baseimg ;

    /**
     * Read through isFiling() and written through setFiling(boolean); the setter name drops the
     * field's "is" prefix.
     */
    private boolean isFiling;

    private boolean isLink;


    public String getBasestr() {
        return basestr;
    }

    public void setBasestr(String basestr) {
        this.basestr = basestr;
    }

    public String getShopjuli() {
        return shopjuli;
    }

    public void setShopjuli(String shopjuli) {
        this.shopjuli = shopjuli;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getShopimg() {
        return shopimg;
    }

    public void setShopimg(String shopimg) {
        this.shopimg = shopimg;
    }

    public String getShoptype() {
        return shoptype;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }

    public String getShopzekou() {
        return shopzekou;
    }

    public void setShopzekou(String shopzekou) {
        this.shopzekou = shopzekou;
    }

    public String getShoplabel() {
        return shoplabel;
    }

    public void setShoplabel(String shoplabel) {
        this.shoplabel = shoplabel;
    }

    /**
     * These fields sit below the accessors that use them, which Java allows because member order
     * in a class body does not matter.
     */
    private String shopjuli ;  //距离
    private String shopname ;  //名称
    private String shopimg ;  //商家图片
    private String shoptype ;  //商家分类
    private String shopzekou ;  //商家折扣
    private String shoplabel ;  //商家标签

    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * changes made on either side show through both. The value is null until it is set.
     */
    private List<LabourFenlei> fenleis ;


    public List<LabourFenlei> getFenleis() {
        return fenleis;
    }

    public void setFenleis(List<LabourFenlei> fenleis) {
        this.fenleis = fenleis;
    }


    /**
     * 活动标题   开始时间  结束时间
     * 活动简介    轮播条
     */

    private String huodname ;
    /**
     * Both times are kept as raw Strings, so any format is accepted and nothing checks that start
     * comes before end.
     */
    private String starttime ;
    private String endtime ;


    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getHuodname() {
        return huodname;
    }

    public void setHuodname(String huodname) {
        this.huodname = huodname;
    }

    /**
     * Holds server response items directly rather than converting them into a view type, so any
     * change to that response class reaches here.
     */
    private List<AppUnionTopNewsResponse.ItemsBean> filps ;

    public List<AppUnionTopNewsResponse.ItemsBean> getFilps() {
        return filps;
    }

    public void setFilps(List<AppUnionTopNewsResponse.ItemsBean> filps) {
        this.filps = filps;
    }

    public List<BannerType> getImgs() {
        return imgs;
    }

    public void setImgs(List<BannerType> imgs) {
        this.imgs = imgs;
    }

    private List<BannerType> imgs ;


    public String getFubiaoti() {
        return fubiaoti;
    }

    public void setFubiaoti(String fubiaoti) {
        this.fubiaoti = fubiaoti;
    }


    public String getBaseimg() {
        return baseimg;
    }

    public void setBaseimg(String baseimg) {
        this.baseimg = baseimg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Public as well as wrapped by getType/setType, so callers can assign it directly without the
     * setter. It reads 0 until set.
     */
    public int type ;

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    private int res ;


    //经纬度   地址  列表数据

    private double lat;
    /**
     * Being primitive doubles, an unset location reads as 0.0, 0.0 and cannot be told apart from a
     * real zero coordinate.
     */
    private double lng;
    private String address;
    /**
     * Boxed Long, so getStoreId() returns null when no id was set; unboxing that into a long
     * throws NullPointerException.
     */
    private Long storeId ;
    private String h5url ;
    private String uid ;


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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public boolean isFiling() {
        return isFiling;
    }

    public void setFiling(boolean filing) {
        isFiling = filing;
    }

    public String getH5url() {
        return h5url;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
