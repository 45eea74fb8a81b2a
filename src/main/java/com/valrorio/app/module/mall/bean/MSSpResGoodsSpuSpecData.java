/*
 * Serializable bean for a spec with an id, a name and a list of value entries typed as this same
 * class, so the entries can nest recursively.
 */
package com.valrorio.app.module.mall.bean;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

/**
 * 商品SPU
 */
public class MSSpResGoodsSpuSpecData implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long specId;        // 规格id
    private String name;        // 规格名
    /**
     * Starts as a new empty Guava-built ArrayList instead of null, so getValue returns a list
     * unless setValue stores null.
     */
    private List<MSSpResGoodsSpuSpecData> value = Lists.newArrayList();    // 规格值集合

    /**
     * @return specId
     */
    public Long getSpecId() {
        return specId;
    }

    /**
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * @return value
     */
    public List<MSSpResGoodsSpuSpecData> getValue() {
        return value;
    }

    /**
     * @param specId
     */
    public void setSpecId(Long specId) {
        this.specId = specId;
    }

    /**
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param value
     */
    public void setValue(List<MSSpResGoodsSpuSpecData> value) {
        this.value = value;
    }
}
