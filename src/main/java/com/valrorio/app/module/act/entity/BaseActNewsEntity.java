/*
 * Base bean holding only a long id that defaults to 0.
 */
package com.valrorio.app.module.act.entity;

public class BaseActNewsEntity {

	private long id;

	public long getId() {
		return id;
	}

	public void setId(long mId) {
		this.id = mId;
	}
}
