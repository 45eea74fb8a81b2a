/*
 * Bean for match details: an arena name and stats, report and match time ranges each with an area
 * and address, the next arena's name, and playersStats and winnersStats. Each field has a plain
 * getter and setter. Unset Strings are null and ints are 0.
 */
package com.valrorio.app.module.act.entity;

public class ActQueryMatchDetailEntity {
	private String arenaName;
	private int stats;
	/**
	 * Times are kept as Strings, so this class neither parses nor compares them, and nothing
	 * checks that a start comes before its end.
	 */
	private String reportTimeStart;
	private String reportTimeEnd;
	private String reportAddress;
	private String reportArea;
	private String matchTimeStart;
	private String matchTimeEnd;
	private String matchArea;
	/**
	 * nextArenaName is only a name string, not a reference to another entity.
	 */
	private String nextArenaName;
	private String matchAddress;
	/**
	 * playersStats and winnersStats are plain ints with no range check and default to 0.
	 */
	private int playersStats;
	private int winnersStats;


	public String getArenaName() {
		return arenaName;
	}

	public void setArenaName(String mArenaName) {
		this.arenaName = mArenaName;
	}

	public int getStats() {
		return stats;
	}

	public void setStats(int mStats) {
		this.stats = mStats;
	}

	public String getReportTimeStart() {
		return reportTimeStart;
	}

	public void setReportTimeStart(String mReportTimeStart) {
		this.reportTimeStart = mReportTimeStart;
	}

	public String getReportAddress() {
		return reportAddress;
	}

	public void setReportAddress(String mReportAddress) {
		this.reportAddress = mReportAddress;
	}

	public String getMatchTimeStart() {
		return matchTimeStart;
	}

	public void setMatchTimeStart(String mMatchTimeStart) {
		this.matchTimeStart = mMatchTimeStart;
	}

	public String getMatchArea() {
		return matchArea;
	}

	public void setMatchArea(String mMatchArea) {
		this.matchArea = mMatchArea;
	}

	public String getMatchAddress() {
		return matchAddress;
	}

	public void setMatchAddress(String mMatchAddress) {
		this.matchAddress = mMatchAddress;
	}

	public int getPlayersStats() {
		return playersStats;
	}

	public void setPlayersStats(int mPlayersStats) {
		this.playersStats = mPlayersStats;
	}

	public int getWinnersStats() {
		return winnersStats;
	}

	public void setWinnersStats(int mWinnersStats) {
		this.winnersStats = mWinnersStats;
	}

	public String getReportTimeEnd() {
		return reportTimeEnd;
	}

	public void setReportTimeEnd(String mReportTimeEnd) {
		this.reportTimeEnd = mReportTimeEnd;
	}

	public String getMatchTimeEnd() {
		return matchTimeEnd;
	}

	public void setMatchTimeEnd(String mMatchTimeEnd) {
		this.matchTimeEnd = mMatchTimeEnd;
	}

	public String getNextArenaName() {
		return nextArenaName;
	}

	public void setNextArenaName(String mNextArenaName) {
		this.nextArenaName = mNextArenaName;
	}

	public String getReportArea() {
		return reportArea;
	}

	public void setReportArea(String mReportArea) {
		this.reportArea = mReportArea;
	}
}
