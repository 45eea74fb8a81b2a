/*
 * Holds one option of a filter popup: its text, the filter it belongs to and whether it is
 * selected. check starts false, so a new option is unselected until setCheck(true).
 */
package com.valrorio.app.module.mall.bean;

/**
 * 筛选弹窗的一项（综合/附近/智能）
 */
public class PopZhBean {
    private String title;
    private String from; // 所属的筛选：综合、附近、智能
    private boolean check;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
