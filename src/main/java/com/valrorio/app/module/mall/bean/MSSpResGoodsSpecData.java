/*
 * Serializable bean that pairs one spec with one chosen value, each given as an id and a name, and
 * read and written through plain accessors.
 */
package com.valrorio.app.module.mall.bean;

import java.io.Serializable;

/**
 * 商品SKU 介绍
 */
public class MSSpResGoodsSpecData implements Serializable {

    /**
     * Explicit, so serialization uses this fixed value instead of one derived from the class
     * structure.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Both ids are boxed Longs, so they stay null until set.
     */
    private Long specId;        // 规格ID
    private String specName;    // 规格名称
    private Long specValId;    // 规格值ID
    private String specValName;// 规格值名称

    /**
     * @return specId
     */
    public Long getSpecId() {
        return specId;
    }

    /**
     * @return specName
     */
    public String getSpecName() {
        return specName;
    }

    /**
     * @return specValId
     */
    public Long getSpecValId() {
        return specValId;
    }

    /**
     * @return specValName
     */
    public String getSpecValName() {
        return specValName;
    }

    /**
     * @param specId
     */
    public void setSpecId(Long specId) {
        this.specId = specId;
    }

    /**
     * @param specName
     */
    public void setSpecName(String specName) {
        this.specName = specName;
    }

    /**
     * @param specValId
     */
    public void setSpecValId(Long specValId) {
        this.specValId = specValId;
    }

    /**
     * @param specValName
     */
    public void setSpecValName(String specValName) {
        this.specValName = specValName;
    }
}
