/*
 * Carries a store review: the store's id and name, the reviewing user's id, nickname, head image
 * and mobile, a star value, text content and an image list. Values pass straight through the
 * accessors without validation.
 */
package com.brivirix.modules.usermobilegoods.data.request;

import java.util.List;

public class UserMobileReqEvaluateStoreData {
	private Long storeId;
	private String storeName;
	private Long userId;
	private String nickname;
	private String headImage;
	/**
	 * Mobile is a numeric Long here, unlike the String mobile in the address edit bean.
	 */
	private Long mobile;
	/**
	 * Star is a primitive int, so an unset star reads as 0 rather than null.
	 */
	private int star;
	private String content;
	private List<String> imageList;

	public Long getStoreId() {
		return storeId;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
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

	public Long getMobile() {
		return mobile;
	}

	public void setMobile(Long mobile) {
		this.mobile = mobile;
	}

	public int getStar() {
		return star;
	}

	public void setStar(int star) {
		this.star = star;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public List<String> getImageList() {
		return imageList;
	}

	public void setImageList(List<String> imageList) {
		this.imageList = imageList;
	}
}
