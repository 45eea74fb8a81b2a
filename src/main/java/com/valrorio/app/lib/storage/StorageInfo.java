package com.valrorio.app.lib.storage;

/**
 * One namespaced key-value row of DataBaseUtils. Columns take the field names (namespace and key are
 * matched by the queries; SQLite names are case-insensitive).
 */
public class StorageInfo {
	/** Row id given by LiteOrm on the first save, so later saves update the same row. */
	private long id;
	private String nameSpace;
	private String key;
	private String value;

	public String getNameSpace() {
		return nameSpace;
	}

	public void setNameSpace(String nameSpace) {
		this.nameSpace = nameSpace;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
