package com.brivirix.modules.usermobilegoods.data.response;

/**
 * 商城接口的外壳 {errCode, errMsg, data}：调用方只取 data，不看 errCode（与工会接口的 BasicResponse {code, message, data} 键名不同）。
 */
public class BaseResponse<T> {
	private T data;

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}
}
