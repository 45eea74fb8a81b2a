package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResGoodsMobileBodyData {
	private String content;
	private String image;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
