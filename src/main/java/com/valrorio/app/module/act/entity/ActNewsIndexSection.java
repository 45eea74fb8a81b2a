/*
 * Section row for a sectioned list. Header rows carry a title and a BaseFragment, and item rows
 * wrap an ActNewsIndexEntity.
 */
package com.valrorio.app.module.act.entity;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.valrorio.app.module.framework.BaseFragment;

public class ActNewsIndexSection extends SectionEntity<ActNewsIndexEntity> {

	private BaseFragment mSubListFragment;

	public ActNewsIndexSection(boolean isHeader, String header, BaseFragment subListFragment) {
		super(isHeader, header);

		this.mSubListFragment = subListFragment;
	}

	public BaseFragment getSubListFragment() {
		return mSubListFragment;
	}

	/**
	 * Item constructor. No fragment is stored, so getSubListFragment returns null for these rows.
	 */
	public ActNewsIndexSection(ActNewsIndexEntity mActNewsIndexEntity) {
		super(mActNewsIndexEntity);
	}
}
