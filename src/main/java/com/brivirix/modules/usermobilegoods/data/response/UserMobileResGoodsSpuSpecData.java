/*
 * Groups a spec name with its list of candidate values, each a value id and name; the list stays
 * null until setValue is called.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.util.List;

public class UserMobileResGoodsSpuSpecData {
	private String name;
	private List<UserMobileResGoodsSpuSpecValueData> value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<UserMobileResGoodsSpuSpecValueData> getValue() {
		return value;
	}

	public void setValue(List<UserMobileResGoodsSpuSpecValueData> value) {
		this.value = value;
	}
}
