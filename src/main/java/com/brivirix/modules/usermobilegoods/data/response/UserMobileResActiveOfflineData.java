/*
 * Describes an activity for serialization: its id and name, storeName, a contact nickname and
 * phone, and a list of ContentListBean entries, each giving a content text with begin and end
 * times as Strings. Both classes are Serializable with a fixed serialVersionUID of 1L.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.io.Serializable;
import java.util.List;

public class UserMobileResActiveOfflineData implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized data readable after compatible edits; changing it
	 * makes old streams fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private Long activeId;
	private String activeName;
	private String storeName;
	private String nickname;
	private String phone;
	/**
	 * Java serialization writes the list object too, so the list implementation placed here must
	 * itself be Serializable or writing fails.
	 */
	private List<ContentListBean> contentList;

	public Long getActiveId() {
		return activeId;
	}

	public void setActiveId(Long activeId) {
		this.activeId = activeId;
	}

	public String getActiveName() {
		return activeName;
	}

	public void setActiveName(String activeName) {
		this.activeName = activeName;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public List<ContentListBean> getContentList() {
		return contentList;
	}

	public void setContentList(List<ContentListBean> contentList) {
		this.contentList = contentList;
	}

	/**
	 * Static nested, so it needs no outer instance and can be built and serialized on its own.
	 */
	public static class ContentListBean implements Serializable {
		private static final long serialVersionUID = 1L;
		private String activeContent;
		private String beginTime;
		private String endTime;

		public String getActiveContent() {
			return activeContent;
		}

		public void setActiveContent(String activeContent) {
			this.activeContent = activeContent;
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
	}
}
