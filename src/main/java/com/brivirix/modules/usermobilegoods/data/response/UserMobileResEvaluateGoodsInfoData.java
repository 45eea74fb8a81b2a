/*
 * Holds one review's star value, content text, image list and replyContent; unlike the list
 * entries it carries no ids, author or times.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.util.List;

public class UserMobileResEvaluateGoodsInfoData {
	/**
	 * Boxed, so a missing star reads null; no range is enforced.
	 */
	private Integer star;
	private String content;
	private List<String> images;
	private String replyContent;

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

	public String getReplyContent() {
		return replyContent;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}
}
