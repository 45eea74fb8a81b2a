/*
 * Read-only pair of name and imgurl; only getters are declared.
 */
package com.valrorio.app.module.mall.bean;

/**
 * 商品参数/图文详情的一行
 */
public class MallIndexBean {
    private String name;
    private String imgurl;

    public String getName() {
        return name;
    }

    public String getImgurl() {
        return imgurl;
    }
}
