/*
 * Holds one shop activity row: a type code that the class note ties to title rows versus content
 * rows, plus msg, address and time strings.
 */
package com.valrorio.app.module.labour.view.bean;

/**
 * 店铺活动信息：type 1-标题 2-活动内容
 */
public class ShopActivityInfo {
    /**
     * A primitive int, so an unset type reads as 0, which matches neither row kind in the class
     * note.
     */
    private int type;
    private String msg;
    private String address;
    private String time;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
