/*
 * Pairs a name with a BaseFragment. The constructor takes both, and the setters let either one be
 * replaced, including with null.
 */
package com.valrorio.app.module.act.entity;

import com.valrorio.app.module.framework.BaseFragment;

public class ActVoteIndexEntity {

	private String name;

	private BaseFragment mBaseFragment;

	public ActVoteIndexEntity(String mName, BaseFragment mBaseFragment) {
		this.name = mName;
		this.mBaseFragment = mBaseFragment;
	}

	public String getName() {
		return name;
	}

	public void setName(String mName) {
		this.name = mName;
	}

	public BaseFragment getBaseFragment() {
		return mBaseFragment;
	}

	public void setBaseFragment(BaseFragment mBaseFragment) {
		this.mBaseFragment = mBaseFragment;
	}
}
