/*
 * Bean for one video entry: a numeric id, a name, a desc, a videoUrl, team fields and a canVote
 * flag. ActVideoMainEntity rows wrap it as their item type.
 */
package com.valrorio.app.module.act.entity;

public class ActVideoListEntity {
	private long id;
	private String name;
	private String desc;
	private String videoUrl;
	/**
	 * teamId is a String, while id is a long.
	 */
	private String teamId;
	private String teamName;
	/**
	 * Defaults to false, so a new instance reports no voting until this is set.
	 */
	private boolean canVote;


	public long getId() {
		return id;
	}

	public void setId(long mId) {
		this.id = mId;
	}

	public String getName() {
		return name;
	}

	public void setName(String mName) {
		this.name = mName;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String mDesc) {
		this.desc = mDesc;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String mVideoUrl) {
		this.videoUrl = mVideoUrl;
	}

	public String getTeamId() {
		return teamId;
	}

	public void setTeamId(String mTeamId) {
		this.teamId = mTeamId;
	}

	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String mTeamName) {
		this.teamName = mTeamName;
	}

	public boolean isCanVote() {
		return canVote;
	}

	public void setCanVote(boolean mCanVote) {
		this.canVote = mCanVote;
	}
}
