/*
 * One review entry for a list: egId, the author's userId, nickname and headImage, a star value,
 * content text, images and orderTime. It has no reply fields, and names the author userId where
 * UserMobileResEvaluateGoodsListData uses buyerId, so mapping between them by property name skips
 * that id.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.util.List;

public class UserMobileResEvaluateStoreListData {
	private Long egId;
	private Long userId;
	private String nickname;
	private String headImage;
	private Integer star;
	private String content;
	private List<String> images;
	/**
	 * orderTime is a plain String; its format is not parsed or checked here.
	 */
	private String orderTime;

	public Long getEgId() {
		return egId;
	}

	public void setEgId(Long egId) {
		this.egId = egId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getHeadImage() {
		return headImage;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	public Integer getStar() {
		return star;
	}

	public void setStar(Integer star) {
		this.star = star;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public List<String> getImages() {
		return images;
	}

	public void setImages(List<String> images) {
		this.images = images;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}
}
