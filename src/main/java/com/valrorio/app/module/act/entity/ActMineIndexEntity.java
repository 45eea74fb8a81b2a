/*
 * Bean for one entry. It holds a numeric id, a teamName, an actType, an applySuccess flag, a
 * checkState string, a description and two type ids. Every field has a plain getter and setter and
 * stays 0, null or false until set.
 */
package com.valrorio.app.module.act.entity;

public class ActMineIndexEntity {
	private long id;
	/**
	 * actId is a String while id is a long. They are separate fields and nothing here relates one
	 * to the other.
	 */
	private String actId;
	private String teamName;
	private String actType;
	private boolean applySuccess;
	private String checkState;
	private String desc;
	/**
	 * Both type ids are Strings stored unchanged, with no parsing or check.
	 */
	private String actSmallTypeId;
	private String actBigTypeId;

	public String getActSmallTypeId() {
		return actSmallTypeId;
	}

	public void setActSmallTypeId(String actSmallTypeId) {
		this.actSmallTypeId = actSmallTypeId;
	}

	public String getActBigTypeId() {
		return actBigTypeId;
	}

	public void setActBigTypeId(String actBigTypeId) {
		this.actBigTypeId = actBigTypeId;
	}

	public long getId() {
		return id;
	}

	public void setId(long mId) {
		this.id = mId;
	}

	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String mTeamName) {
		this.teamName = mTeamName;
	}

	public String getActType() {
		return actType;
	}

	public void setActType(String mActType) {
		this.actType = mActType;
	}

	public boolean isApplySuccess() {
		return applySuccess;
	}

	public void setApplySuccess(boolean mApplySuccess) {
		this.applySuccess = mApplySuccess;
	}

	public String getActId() {
		return actId;
	}

	public void setActId(String actId) {
		this.actId = actId;
	}

	public String getCheckState() {
		return checkState;
	}

	public void setCheckState(String checkState) {
		this.checkState = checkState;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
