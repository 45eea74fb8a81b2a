/*
 * Pairs one goods list entry with the group size needed for a group-buy listing. The setter stores
 * the goods object reference as given, and fightGroupsNum is a nullable Integer.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.io.Serializable;

/**
 * @Description:获取团购商品
 */
public class UserMobileResFightGroupsGoodsListData implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * def : 商品信息
     */
    private UserMobileResGoodsListData goodsInfo;

    /**
     * def : 团人数
     */
    private Integer fightGroupsNum;


    public UserMobileResGoodsListData getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(UserMobileResGoodsListData goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public Integer getFightGroupsNum() {
        return fightGroupsNum;
    }

    public void setFightGroupsNum(Integer fightGroupsNum) {
        this.fightGroupsNum = fightGroupsNum;
    }
}
