/*
 * Describes one activity listing: id, title, banner, timing, place, member count, a free flag,
 * fare ranges for regular and VIP members, status and a detail page URL. Field names use
 * snake_case, and each accessor keeps that spelling, for example getBegin_time, so JavaBeans
 * property names match the field names exactly. Numbers are boxed Long, so any of them may be
 * null. Times and dates are plain strings and are never parsed here.
 */
package com.brivirix.modules.usermobileuser.data.response;

public class GetActivityShopActivityResponse {

    private Long id;
    private String title;
    private String banner;
    private String begin_time;
    private String spot;
    private Long member_count;
    /**
     * is_free is a Long rather than a boolean, so its meaning depends on the numeric value the
     * sender uses.
     */
    private Long is_free;
    private String date;
    /**
     * The fare bounds are independent fields. Nothing checks that min_fare is at most max_fare, or
     * that the VIP pair is in order.
     */
    private Long min_fare;
    private Long max_fare;
    /**
     * The VIP pair is declared with max before min, the reverse of the regular pair above.
     */
    private Long vip_max_fare;
    private Long vip_min_fare;
    private String status;
    private String detail_html5_url;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getSpot() {
        return spot;
    }

    public void setSpot(String spot) {
        this.spot = spot;
    }

    public Long getMember_count() {
        return member_count;
    }

    public void setMember_count(Long member_count) {
        this.member_count = member_count;
    }

    public Long getIs_free() {
        return is_free;
    }

    public void setIs_free(Long is_free) {
        this.is_free = is_free;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Long getMin_fare() {
        return min_fare;
    }

    public void setMin_fare(Long min_fare) {
        this.min_fare = min_fare;
    }

    public Long getMax_fare() {
        return max_fare;
    }

    public void setMax_fare(Long max_fare) {
        this.max_fare = max_fare;
    }

    public Long getVip_max_fare() {
        return vip_max_fare;
    }

    public void setVip_max_fare(Long vip_max_fare) {
        this.vip_max_fare = vip_max_fare;
    }

    public Long getVip_min_fare() {
        return vip_min_fare;
    }

    public void setVip_min_fare(Long vip_min_fare) {
        this.vip_min_fare = vip_min_fare;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDetail_html5_url() {
        return detail_html5_url;
    }

    public void setDetail_html5_url(String detail_html5_url) {
        this.detail_html5_url = detail_html5_url;
    }
}
