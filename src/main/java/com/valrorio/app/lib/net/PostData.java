package com.valrorio.app.lib.net;

/**
 * What the global listeners see of one Post: the url, the parameters as "a=1&b=2", and once it has
 * returned, the HTTP code and the body.
 */
public class PostData {
	private String mUrl;
	private String mParam;
	private int mHttpCode;
	private String mResult;

	public void setUrl(String url) {
		mUrl = url;
	}

	public void setParam(String param) {
		mParam = param;
	}

	public void setHttpCode(int httpCode) {
		mHttpCode = httpCode;
	}

	public void setResult(String result) {
		mResult = result;
	}
}
