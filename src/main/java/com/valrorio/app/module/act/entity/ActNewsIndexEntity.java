/*
 * Bean with title, subTitle, img, content and an integer type, built on BaseActNewsEntity.
 */
package com.valrorio.app.module.act.entity;

public class ActNewsIndexEntity extends BaseActNewsEntity {
	private String title;
	private String subTitle;
	private String img;
	private long id;
	private String content;
	private int type;

	public String getTitle() {
		return title;
	}

	public void setTitle(String mTitle) {
		this.title = mTitle;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String mSubTitle) {
		this.subTitle = mSubTitle;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String mImg) {
		this.img = mImg;
	}

	/**
	 * This class declares its own private id, and these overrides use it. The inherited id field
	 * stays 0, but calls made through the base type still reach this value through overriding.
	 */
	@Override
	public long getId() {
		return id;
	}

	@Override
	public void setId(long mId) {
		this.id = mId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String mContent) {
		this.content = mContent;
	}

	public int getType() {
		return type;
	}

	public void setType(int mType) {
		this.type = mType;
	}
}
