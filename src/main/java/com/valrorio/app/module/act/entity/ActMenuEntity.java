/*
 * Bean for a menu item: a name, an icon given either as an integer resource or as a URL string, an
 * integer menuType and a Class reference.
 */
package com.valrorio.app.module.act.entity;

public class ActMenuEntity {

	private String name;
	private int iconRes;
	private String iconUrl;
	private int menuType;

	/**
	 * Raw Class with no type bound, so any class can be stored and nothing here checks it.
	 */
	private Class clazz;


	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String mIconUrl) {
		this.iconUrl = mIconUrl;
	}

	public String getName() {
		return name;
	}

	public void setName(String mName) {
		this.name = mName;
	}


	public int getIconRes() {
		return iconRes;
	}

	public void setIconRes(int mIconRes) {
		this.iconRes = mIconRes;
	}

	public int getMenuType() {
		return menuType;
	}

	public void setMenuType(int mMenuType) {
		this.menuType = mMenuType;
	}

	public Class getClazz() {
		return clazz;
	}

	public void setClazz(Class mClazz) {
		this.clazz = mClazz;
	}
}
