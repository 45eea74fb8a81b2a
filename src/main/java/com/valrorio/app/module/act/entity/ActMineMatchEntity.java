/*
 * Bean for one match record: a numeric id, matchName, actName, a canUpdate flag, check details and
 * an arenaId. Each field has a getter and setter and defaults to 0, null or false.
 */
package com.valrorio.app.module.act.entity;

public class ActMineMatchEntity {

	private long id;
	private String matchName;
	private String actName;
	private boolean canUpdate;
	/**
	 * checkReason and checkState are independent Strings. Nothing here requires a reason when a
	 * state is set.
	 */
	private String checkReason;
	private String checkState;

	/**
	 * arenaId is a String, unlike the long id.
	 */
	private String arenaId;

	public String getArenaId() {
		return arenaId;
	}

	public void setArenaId(String arenaId) {
		this.arenaId = arenaId;
	}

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

	public String getActName() {
		return actName;
	}

	public void setActName(String mActName) {
		this.actName = mActName;
	}

	public boolean isCanUpdate() {
		return canUpdate;
	}

	public void setCanUpdate(boolean mCanUpdate) {
		this.canUpdate = mCanUpdate;
	}

	public String getCheckReason() {
		return checkReason;
	}

	public void setCheckReason(String checkReason) {
		this.checkReason = checkReason;
	}

	public String getCheckState() {
		return checkState;
	}

	public void setCheckState(String checkState) {
		this.checkState = checkState;
	}
}
