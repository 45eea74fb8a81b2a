/*
 * Serializable holder for one video's title, description, play URL and related IDs, which
 * ActVideoDetailFragment stores in its arguments Bundle and reads back to fill its views and to
 * build the vote and play-count requests.
 */
package com.valrorio.app.module.act.video.entity;

import java.io.Serializable;

public class VideoDetailInfo implements Serializable{

	private String title;//视频标题
	private String des;//视频描述
	private String videourl;//视频播放url
	private String acrid;//场次ID
	private String teamid;//部门ID
	private String arcname;//场次名
	private String arenaId;//竞赛项ID

	public VideoDetailInfo() {
	}

	/**
	 * Leaves arenaId null; it is set only through setArenaId, and ActVideoDetailFragment counts
	 * plays against arenaId whenever it is non-empty, otherwise against acrid.
	 */
	public VideoDetailInfo(String title, String des, String videourl,
			String acrid, String teamid, String arcname) {
		this.title = title;
		this.des = des;
		this.videourl = videourl;
		this.acrid = acrid;
		this.teamid = teamid;
		this.arcname = arcname;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getVideourl() {
		return videourl;
	}

	public void setVideourl(String videourl) {
		this.videourl = videourl;
	}

	public String getAcrid() {
		return acrid;
	}

	public void setAcrid(String acrid) {
		this.acrid = acrid;
	}

	public String getTeamid() {
		return teamid;
	}

	public void setTeamid(String teamid) {
		this.teamid = teamid;
	}

	public String getArcname() {
		return arcname;
	}

	public void setArcname(String arcname) {
		this.arcname = arcname;
	}

	public String getArenaId() {
		return arenaId;
	}

	public void setArenaId(String mArenaId) {
		this.arenaId = mArenaId;
	}
}
