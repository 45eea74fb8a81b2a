/*
 * One body block with a content String and an image String; Serializable without an explicit
 * serialVersionUID, so one is derived from the class shape.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.io.Serializable;

public class UserMobileResGoodsMobileBodyData implements Serializable {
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
