/*
 * Sends a multipart POST request through LiteHttp and delivers a parsed NetData to per-request and
 * global listeners. A caller sets the URL and adds string and file parameters, then calls doPost,
 * which drops null pairs, records a PostData summary, starts the async request and notifies start
 * listeners. When the request ends, a failed connection is retried. Otherwise the raw text is
 * optionally decrypted by the static DataDecryptListener, parsed in an AsyncTask by parseResult
 * and handed back on the main thread to onResult, which fills PostData and calls the listeners.
 * The LiteHttp client, timeout, decrypt listener and global listeners are static and shared by
 * every instance.
 */
package com.valrorio.app.lib.net;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.valrorio.app.lib.json.JNode;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.data.GsonImpl;
import com.litesuits.http.impl.huc.HttpUrlClient;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.content.multi.FilePart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Post {

	/**
	 * Shared client used by every instance; it is only built by setContext, so setContext has to
	 * run before any doPost.
	 */
	protected static LiteHttp mLiteHttp;

	/**
	 * When true, the request URL with its parameters and each raw response are written to the log.
	 */
	public static boolean IS_DEBUG = false;

	public interface Listener {
		public void onResult(NetData netData);
	}

	public interface FullListener extends Listener {
		public void onStart();
		/**
		 * Called from upload progress with the bytes sent so far as file and the total size as
		 * max.
		 */
		public void onProgress(long file, long max);
	}


	/**
	 * Registered statically and told about every request of every instance, once at start and once
	 * when its result is delivered.
	 */
	public interface GlobleListener {
		public void onStartRequest(PostData info);
		public void onRequestBack(PostData info);
	}

	public static interface DataDecryptListener {

		/**
		 * 解密返回的内容
		 * @param str
		 * @return
		 */
		public String decrypt(String str);

	}

	public enum ParamType {
		kObject,
		kArray,
		kString,
	}

	public static class ParamNameValuePair {
		private String mName;
		private String mValue;
		private ParamType mType = ParamType.kString;

		public ParamNameValuePair() {

		}

		public ParamNameValuePair(String name, String value) {
			mName = name;
			mValue = value;
			mType = ParamType.kString;
		}

		public ParamNameValuePair(String name, String value, ParamType type) {
			mName = name;
			mValue = value;
			mType = type;
		}

		public String getName() {
			return mName;
		}

		public String getValue() {
			return mValue;
		}

		public ParamType getType() {
			return mType;
		}
	}

	/**
	 * Default of 10000 ms for both socket and connect timeout, read once when the client is built
	 * in initLiteHttp.
	 */
	private static int mTimeOut = 10*1000;
	private static List<GlobleListener> mGlobleListeners = new ArrayList<Post.GlobleListener>();
	public static DataDecryptListener mDecryptListener;
	private FullListener mFullListener;
	private Listener mListener;
	private String mUrl;
	private String mContent;
	private PostData mPostData;
	/**
	 * Failed connection attempts for the current doPost; the retry check in onEnd reads it.
	 */
	private int mRequestCount;
	/**
	 * Per-request timeout in ms; any value of zero or below keeps the client's defaults.
	 */
	private int mConnectTimeOut = -1;

	protected List<ParamNameValuePair> mParams = new ArrayList<Post.ParamNameValuePair>();
	protected List<ParamNameValuePair> mFileParams = new ArrayList<Post.ParamNameValuePair>();
	/**
	 * When true, doPost removes pairs with a null name or value before building the request.
	 */
	protected boolean mIsClearNullParam = true;
	/**
	 * Status of the last response; it stays -1 when the connection failed or no status came back.
	 */
	private int mHttpCode = -1;

	public Post(String url) {
		setUrl(url);
	}

	public static void setContext(Context context) {
		initLiteHttp(context);
	}

	/**
	 * Null is ignored; the same listener added twice is notified twice.
	 */
	public static void addGlobleListener(GlobleListener listener) {
		if (listener != null) {
			mGlobleListeners.add(listener);
		}
	}

	/**
	 * Removes one matching entry; null is ignored.
	 */
	public static void remvoeGlobleListener(GlobleListener listener) {
		if (listener != null) {
			mGlobleListeners.remove(listener);
		}
	}

	private static void initLiteHttp(Context context) {
		mLiteHttp = LiteHttp.build(context).setHttpClient(new HttpUrlClient()).setJsonConvertor(new GsonImpl())
								  .setDoStatistics(true)
								  .setDetectNetwork(true).setSocketTimeout(mTimeOut).setConnectTimeout(mTimeOut).create();
	}

	public void setUrl (String url) {
		mUrl = url;
	}

	public void setConnectTimeOut(int timeOut) {
		mConnectTimeOut = timeOut;
	}

	public boolean isIsClearNullParam() {
		return mIsClearNullParam;
	}

	public void setIsClearNullParam(boolean isClearNullParam) {
		this.mIsClearNullParam = isClearNullParam;
	}

	public void addParam(String name, String value) {
		mParams.add(new ParamNameValuePair(name, value));
	}

	public void addFileParam(String name, String path) {
		mFileParams.add(new ParamNameValuePair(name, path));
	}

	/**
	 * A null list becomes an empty one; otherwise the given list object is held until doPost
	 * replaces it with a filtered copy when mIsClearNullParam is true.
	 */
	public void setParams(List<ParamNameValuePair> params) {
		if (params == null) {
			params = new ArrayList<Post.ParamNameValuePair>();
		}
		mParams = params;
	}

	public void setFileParams(List<ParamNameValuePair> params) {
		if (params == null) {
			params = new ArrayList<Post.ParamNameValuePair>();
		}
		mFileParams = params;
	}

	public void setListener(Listener listener) {
		this.mListener = listener;
	}

	public void setFullListener(FullListener fullListener) {
		this.mFullListener = fullListener;
	}

	public static void setDecryptListener(DataDecryptListener decryptListener) {
		mDecryptListener = decryptListener;
	}

	/**
	 * 解析数据，子类可重写以自定义解析
	 * @param httpCode
	 * @param result
	 * @return
	 */
	protected NetData parseResult(int httpCode, String result) {
		// Reads the top-level fields data, errCode and errMsg from the response JSON, with -1
		// passed to getInt as the errCode fallback. The full text is kept in result, and the data
		// node is also stored as a JSON string.
		NetData netDara = new NetData();
		JNode resultNode = new JNode(result);

		netDara.setHttpCode(httpCode);
		netDara.setResult(result);
		netDara.setDataNode(resultNode.getChild("data"));
		netDara.setData(netDara.getDataNode().getJsonString());
		netDara.setErrCode(resultNode.getChild("errCode").getInt(-1));
		netDara.setErrMsg(resultNode.getChild("errMsg").getString());
		return netDara;
	}

	public void doPost() {
		if (mIsClearNullParam) {
			clearAllNullParam();
		}
		// Request and file parameters are merged only for the PostData summary; the body is built
		// later from the two lists separately.
		List<ParamNameValuePair> paramList = new ArrayList<ParamNameValuePair>();
		paramList.addAll(mParams);
		paramList.addAll(mFileParams);
		mPostData = createPostData(mUrl, paramList);
		// Starts the retry budget afresh for this request.
		mRequestCount = 0;
		_doPost();
		// Start listeners fire after the request has been queued, since executeAsync returns
		// without waiting for the response.
		onListenerStart();
	}

	private void _doPost() {
		// Each retry calls this method again from onEnd, so the code and content from the previous
		// attempt are cleared first.
		mHttpCode = -1;
		mContent = null;

		StringRequest tPost = new StringRequest(mUrl)
				.setHttpBody(createHttpBody())
				.setMethod(HttpMethods.Post)
				.setHttpListener(new HttpListener<String>(true, false, true ) {
					@Override
					public void onStart(AbstractRequest<String> request) {
						super.onStart(request);
					}

					@Override
					public void onUploading(AbstractRequest<String> request, long total, long len) {
						// LiteHttp gives total before len; onListenerProgress passes them to
						// onProgress as sent bytes first, then total.
						onListenerProgress(total, len);
					}

					@Override
					public void onEnd(Response<String> response) {
						if (IS_DEBUG) Log.i("Response：", "result：" + response.getResult());

						if (response.isConnectSuccess()) {
							// Without a status the code stays -1, and onResult passes that on
							// unchanged.
							if (response.getHttpStatus() != null) {
								mHttpCode = response.getHttpStatus().getCode();
							}

							mContent = response.getResult();
							onResult(mHttpCode, mContent);
						} else {
							// 连接失败时最多重试到第3次
							mRequestCount++;
							// The count rises before the check. The first failure gives 1 and a
							// retry, the second gives 2 and a retry, the third gives 3 and reports
							// failure. mRequestCount is reset in doPost, so attempts are
							// counted per request. mHttpCode is always -1 on this
							// branch.
							if (mRequestCount <3 && mHttpCode != 200) {
								_doPost();
							} else {
								onResult(-1, "");
							}
						}
					}
			});

		// Overrides both socket and connect timeout for this request only; for example, 5000 gives
		// 5 seconds while other requests keep 10000 ms.
		if (mConnectTimeOut > 0) {
			tPost.setSocketTimeout(mConnectTimeOut).setConnectTimeout(mConnectTimeOut);
		}

		mLiteHttp.executeAsync(tPost);
	}

	protected HttpBody createHttpBody() {
		// String parts are added first, then one file part per file parameter, whose value is used
		// as a file path.
		MultipartBody tHttpBody = new MultipartBody();
		for (ParamNameValuePair tPair : mParams) {
			tHttpBody.addPart(new StringPart(tPair.getName(),  tPair.getValue()));
		}
		for (ParamNameValuePair tPair : mFileParams) {
			tHttpBody.addPart(new FilePart(tPair.getName(),  new File(tPair.getValue())));
		}

		return tHttpBody;
	}

	private void onResult(final int httpCode, String content) {

		// Decryption runs on the thread that delivered onEnd, and only the parse moves to the
		// background. On a failed connection the empty string also goes through decrypt.
		final String resultContent = mDecryptListener != null ? mDecryptListener.decrypt(content) : content;

		// The AsyncTask parses off the main thread, and onPostExecute delivers on the main thread,
		// so listeners can touch the UI.
		new AsyncTask<Void, Void, NetData>(){

			@Override
			protected NetData doInBackground(Void... params) {
				return parseResult(httpCode, resultContent);
			}

			@Override
			protected void onPostExecute(NetData result) {
				Post.this.onResult(result);
			};


		}.execute();
	}

	protected void onResult(NetData netData) {
		if (mPostData != null) {
			// Failure values are written first, so if reading netData throws, PostData still shows
			// code -1 and an empty result.
			mPostData.setHttpCode(-1);
			mPostData.setResult("");
			try {
				mPostData.setResult(netData.getResult());
				mPostData.setHttpCode(netData.getHttpCode());

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Listeners are called in order: the plain listener, then the full listener, then each
		// global listener with the PostData summary.
		onListenerComplete(netData);
	}

	private void onListenerStart() {
		if (mFullListener != null) {
			mFullListener.onStart();
		}

		for (GlobleListener tListener : mGlobleListeners) {
			tListener.onStartRequest(mPostData);
		}
	}

	private void onListenerProgress(long total, long len) {
		if (mFullListener != null) {
			mFullListener.onProgress(len, total);
		}
	}

	private void onListenerComplete(NetData netData) {
		if (mListener != null) {
			mListener.onResult(netData);
		}

		if (mFullListener != null) {
			mFullListener.onResult(netData);
		}

		for (GlobleListener tListener : mGlobleListeners) {
			tListener.onRequestBack(mPostData);
		}
	}

	private void clearAllNullParam() {
		mParams = clearNullParam(mParams);
		mFileParams = clearNullParam(mFileParams);
	}

	/**
	 * Returns a new list holding the pairs whose name and value are both non-null; the input is
	 * left untouched, and null input yields an empty list.
	 */
	protected List<ParamNameValuePair> clearNullParam(List<ParamNameValuePair> oldParam) {
		List<ParamNameValuePair> newParams = new ArrayList<Post.ParamNameValuePair>();
		if (oldParam == null) {
			return newParams;
		}

		for (ParamNameValuePair param : oldParam) {
			if (param.getName() != null && param.getValue() != null) {
				newParams.add(param);
			}
		}

		return newParams;
	}

	private PostData createPostData(String url, List<ParamNameValuePair> paramList) {
		// Joins every pair as name=value with & between them; for example, a=1 and a file pair
		// f=/x.png give a=1&f=/x.png.
		String paramStr = "";
		for (int i=0; i<paramList.size(); i++) {

			ParamNameValuePair param = paramList.get(i);
			paramStr+=param.getName() + "=" + param.getValue();
			if (i< paramList.size()-1) {
				paramStr+="&";
			}
		}
		PostData postData = new PostData();
		postData.setUrl(url);
		postData.setParam(paramStr);
		if (IS_DEBUG) Log.i("Request：", "url："+url+"\nparams："+paramStr);

		return postData;
	}
}
