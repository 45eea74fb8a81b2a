/*
 * Plain bean holding an id, a name, an integer stats value and a voteResult flag.
 */
package com.valrorio.app.module.act.entity;

public class ActIndexEntity {
	/**
	 * No constructor sets any field, so unset values stay 0, null or false.
	 */
	private long id;
	private String name;
	private int stats;
	private boolean voteResult;

	public String getName() {
		return name;
	}

	public void setName(String mName) {
		this.name = mName;
	}

	public long getId() {
		return id;
	}

	public void setId(long mId) {
		this.id = mId;
	}

	public int getStats() {
		return stats;
	}

	public void setStats(int mStats) {
		this.stats = mStats;
	}

	public boolean isVoteResult() {
		return voteResult;
	}

	public void setVoteResult(boolean mVoteResult) {
		this.voteResult = mVoteResult;
	}
}
