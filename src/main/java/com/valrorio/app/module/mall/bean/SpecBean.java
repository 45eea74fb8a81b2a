/*
 * Keeps only the value name of one spec entry and has no field for any other key.
 */
package com.valrorio.app.module.mall.bean;

/**
 * 从商品 spec 的JSON中解析出的一个规格值
 */
public class SpecBean {
    private String valueName;

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }
}
