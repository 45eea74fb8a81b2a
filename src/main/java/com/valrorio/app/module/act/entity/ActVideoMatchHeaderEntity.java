/*
 * Bean holding a match's numeric id, its name and a video URL string. Each has a getter and setter
 * and stays null or 0 until assigned.
 */
package com.valrorio.app.module.act.entity;

public class ActVideoMatchHeaderEntity {

	private long id;

	private String matchName;

	private String matchVideoUrl;

	public long getId() {
		return id;
	}

	public void setId(long mId) {
		this.id = mId;
	}

	public String getMatchName() {
		return matchName;
	}

	public void setMatchName(String mMatchName) {
		this.matchName = mMatchName;
	}

	public String getMatchVideoUrl() {
		return matchVideoUrl;
	}

	public void setMatchVideoUrl(String mMatchVideoUrl) {
		this.matchVideoUrl = mMatchVideoUrl;
	}
}
