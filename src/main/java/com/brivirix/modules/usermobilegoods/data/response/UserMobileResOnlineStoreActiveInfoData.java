/*
 * Carries the detail of one online store activity: title, image, the store's name, begin and end
 * times, and the content body, all as Strings.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResOnlineStoreActiveInfoData {
	private String title;
	private String image;
	private String storeName;
	/**
	 * beginTime and endTime are plain Strings, so nothing here orders them or checks that the end
	 * follows the begin.
	 */
	private String beginTime;
	private String endTime;
	private String content;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
