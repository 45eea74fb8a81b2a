package com.valrorio.app.lib.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * A node of a parsed JSON text. Text that is empty or not JSON gives an empty node, and so does a missing
 * child, so lookups can be chained without null checks.
 */
public class JNode {
	private final Object mValue;

	public JNode(String json) {
		Object value;
		try {
			value = JSON.parse(json);
		} catch (Exception e) {
			value = null;
		}
		mValue = value;
	}

	private JNode(Object value) {
		mValue = value;
	}

	/** The named member of this object node; an empty node when this is not an object or has no such member. */
	public JNode getChild(String name) {
		return new JNode(mValue instanceof JSONObject ? ((JSONObject) mValue).get(name) : null);
	}

	/** This node as JSON text, "" for an empty node. */
	public String getJsonString() {
		return mValue == null ? "" : JSON.toJSONString(mValue);
	}

	/** A number or numeric text as int, otherwise defValue. */
	public int getInt(int defValue) {
		if (mValue instanceof Number) return ((Number) mValue).intValue();
		try {
			return Integer.parseInt(String.valueOf(mValue).trim());
		} catch (NumberFormatException e) {
			return defValue;
		}
	}

	/** The value as text ("" for an empty node). */
	public String getString() {
		return mValue == null ? "" : mValue instanceof String ? (String) mValue : JSON.toJSONString(mValue);
	}
}
