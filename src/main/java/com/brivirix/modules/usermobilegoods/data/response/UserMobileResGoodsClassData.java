/*
 * A tree node with gcId, name and icon whose children are nodes of the same type, so a whole
 * hierarchy nests inside one object.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.io.Serializable;
import java.util.List;

public class UserMobileResGoodsClassData implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long gcId;
	private String name;
	private String icon;
	/**
	 * Null when never set, so a recursive walk must handle both a null and an empty children list.
	 */
	private List<UserMobileResGoodsClassData> children;

	public Long getGcId() {
		return gcId;
	}

	public void setGcId(Long gcId) {
		this.gcId = gcId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public List<UserMobileResGoodsClassData> getChildren() {
		return children;
	}

	public void setChildren(List<UserMobileResGoodsClassData> children) {
		this.children = children;
	}
}
