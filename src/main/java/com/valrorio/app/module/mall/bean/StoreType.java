/*
 * Holds one category row for StoreTypeAdp: the label it shows, whether it is selected, its numeric
 * gcId and an icon string.
 */
package com.valrorio.app.module.mall.bean;

public class StoreType {
    private String goodsname;
    /**
     * StoreTypeAdp reads this to pick the highlighted style; it is false by default.
     */
    private boolean isCheck;

    private long gcId;
    private String icon;

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public long getGcId() {
        return gcId;
    }

    public void setGcId(long gcId) {
        this.gcId = gcId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
