/*
 * Extends BaseMenuEntity with an integer stats value, set through the three-argument constructor
 * or setStats.
 */
package com.valrorio.app.module.act.entity;

public class ActArenaListEntity extends BaseMenuEntity{

	private int stats;

	public ActArenaListEntity() {
		super();
	}

	public ActArenaListEntity(String mName, long mId, int stats) {
		super(mName, mId);
		this.stats = stats;
	}

	public int getStats() {
		return stats;
	}

	public void setStats(int mStats) {
		this.stats = mStats;
	}
}
