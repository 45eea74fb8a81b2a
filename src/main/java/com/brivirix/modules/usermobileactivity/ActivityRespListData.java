/*
 * Holds one activity in an activity list as a mutable bean whose snake_case field names carry over
 * into its accessors, such as getBegin_time. Counts, flags, fares and the id are ints, while
 * times, dates and status are kept as unparsed Strings.
 */
package com.brivirix.modules.usermobileactivity;

public class ActivityRespListData {
    private String title;
    /**
     * An int flag rather than a boolean, so any int is accepted; an unset value reads 0.
     */
    private int need_apply;
    private String banner;
    /**
     * Kept as a String with no parsing, so format checks fall to whatever reads it.
     */
    private String begin_time;
    private String spot;
    private int member_count;
    /**
     * Stored like need_apply as an int; the fare fields are kept separately and nothing links this
     * flag to them.
     */
    private int is_free;
    /**
     * Primitive int, so a row with no id set reads 0.
     */
    private int id;
    private String date;
    /**
     * The four fare ints are independent with no check between them; for example, min_fare 50 with
     * max_fare 20 is stored as is.
     */
    private int min_fare;
    private int max_fare;
    private int vip_max_fare;
    private int vip_min_fare;
    private String status;
    private String detail_html5_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNeed_apply() {
        return need_apply;
    }

    public void setNeed_apply(int need_apply) {
        this.need_apply = need_apply;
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

    public int getMember_count() {
        return member_count;
    }

    public void setMember_count(int member_count) {
        this.member_count = member_count;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getMin_fare() {
        return min_fare;
    }

    public void setMin_fare(int min_fare) {
        this.min_fare = min_fare;
    }

    public int getMax_fare() {
        return max_fare;
    }

    public void setMax_fare(int max_fare) {
        this.max_fare = max_fare;
    }

    public int getVip_max_fare() {
        return vip_max_fare;
    }

    public void setVip_max_fare(int vip_max_fare) {
        this.vip_max_fare = vip_max_fare;
    }

    public int getVip_min_fare() {
        return vip_min_fare;
    }

    public void setVip_min_fare(int vip_min_fare) {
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
