/*
 * Bean for a player query row: a numeric id plus groupName, actName and typeName strings. Each is
 * exposed by a getter and setter and is null or 0 until set.
 */
package com.valrorio.app.module.act.entity;

public class ActQueryPlayersEntity {

	private long id;
	private String groupName;
	private String actName;
	private String typeName;

	public long getId() {
		return id;
	}

	public void setId(long mId) {
		this.id = mId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String mGroupName) {
		this.groupName = mGroupName;
	}

	public String getActName() {
		return actName;
	}

	public void setActName(String mActName) {
		this.actName = mActName;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String mTypeName) {
		this.typeName = mTypeName;
	}
}
