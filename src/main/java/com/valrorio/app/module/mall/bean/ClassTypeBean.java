/*
 * Holds one mall category row: a public type code, plus gcid, name and imgUrl, each with a getter
 * and a setter.
 */
package com.valrorio.app.module.mall.bean;

/**
 * 商城分类
 */
public class ClassTypeBean {
    /**
     * Public with no accessor, so callers read and write it directly.
     */
    public int type; // 0-顶部分类标签 1-一级分类标题 2-二级分类
    private Long gcid; // 分类id
    private String name;
    private String imgUrl;

    public Long getGcid() {
        return gcid;
    }

    public void setGcid(Long gcid) {
        this.gcid = gcid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
