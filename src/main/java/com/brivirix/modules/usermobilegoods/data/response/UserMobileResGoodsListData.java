/*
 * Describes one goods entry in a list: goodsId, spuId, name, image, price, commentNum, a
 * goodsCommentRate String and a fightGroupsNum count; Serializable with serialVersionUID 1L.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.io.Serializable;

public class UserMobileResGoodsListData implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long goodsId;
	private Long spuId;
	private String name;
	private String image;
	private Long price;
	private Long commentNum;
	/**
	 * A String, so the rate is carried as text and not computed from commentNum here; the detail
	 * class calls the matching field goodCommentRate.
	 */
	private String goodsCommentRate;
	/**
	 * Boxed Integer, while the other counts here are Long; it reads null when unset.
	 */
	private Integer fightGroupsNum;

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	public Long getSpuId() {
		return spuId;
	}

	public void setSpuId(Long spuId) {
		this.spuId = spuId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public Long getPrice() {
		return price;
	}

	public void setPrice(Long price) {
		this.price = price;
	}

	public Long getCommentNum() {
		return commentNum;
	}

	public void setCommentNum(Long commentNum) {
		this.commentNum = commentNum;
	}

	public String getGoodsCommentRate() {
		return goodsCommentRate;
	}

	public void setGoodsCommentRate(String goodsCommentRate) {
		this.goodsCommentRate = goodsCommentRate;
	}

	public Integer getFightGroupsNum() {
		return fightGroupsNum;
	}

	public void setFightGroupsNum(Integer fightGroupsNum) {
		this.fightGroupsNum = fightGroupsNum;
	}
}
