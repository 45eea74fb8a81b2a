package com.valrorio.app.lib.net;

import com.valrorio.app.lib.json.JNode;

/**
 * Result of one Post: the HTTP code (-1 when not connected), the raw body, and the parts of the
 * {data, errCode, errMsg} envelope.
 */
public class NetData {
	private int mHttpCode;
	private String mResult;
	private JNode mDataNode;
	private String mData;
	private int mErrCode;
	private String mErrMsg;

	public int getHttpCode() {
		return mHttpCode;
	}

	public void setHttpCode(int httpCode) {
		mHttpCode = httpCode;
	}

	public String getResult() {
		return mResult;
	}

	public void setResult(String result) {
		mResult = result;
	}

	public JNode getDataNode() {
		return mDataNode;
	}

	public void setDataNode(JNode dataNode) {
		mDataNode = dataNode;
	}

	/** The data member as JSON text. */
	public void setData(String data) {
		mData = data;
	}

	public void setErrCode(int errCode) {
		mErrCode = errCode;
	}

	public void setErrMsg(String errMsg) {
		mErrMsg = errMsg;
	}
}
