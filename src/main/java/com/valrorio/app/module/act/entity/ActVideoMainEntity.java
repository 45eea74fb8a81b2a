/*
 * Section row for video lists. Header rows carry a title and an optional typeId, and item rows
 * wrap an ActVideoListEntity.
 */
package com.valrorio.app.module.act.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ActVideoMainEntity extends SectionEntity<ActVideoListEntity> {

	private long typeId;

	/**
	 * Header without a type, so typeId stays 0 unless setTypeId is called.
	 */
	public ActVideoMainEntity(boolean isHeader, String header) {
		super(isHeader, header);
	}

	public ActVideoMainEntity(boolean isHeader, String header, long mTypeId) {
		super(isHeader, header);
		this.typeId = mTypeId;
	}

	/**
	 * Item row. typeId is not set here and stays 0.
	 */
	public ActVideoMainEntity(ActVideoListEntity mActVideoListEntity) {
		super(mActVideoListEntity);
	}

	public long getTypeId() {
		return typeId;
	}

	public void setTypeId(long mTypeId) {
		this.typeId = mTypeId;
	}
}
