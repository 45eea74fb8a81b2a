/*
 * Records one chosen SKU option as a spec and a value, each given as an id plus a display name. A
 * list of these beans therefore describes a full selection, one entry per spec such as color and
 * size.
 */
package com.valrorio.app.module.mall.bean;

/**
 * 已选的SKU规格值，序列化为JSON后作为购物车商品的 spec
 */
public class SkuSpecBean {
    private Long specId;
    private String specName;
    private Long valueId;
    private String valueName;

    public Long getSpecId() {
        return specId;
    }

    public void setSpecId(Long specId) {
        this.specId = specId;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public Long getValueId() {
        return valueId;
    }

    public void setValueId(Long valueId) {
        this.valueId = valueId;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }
}
