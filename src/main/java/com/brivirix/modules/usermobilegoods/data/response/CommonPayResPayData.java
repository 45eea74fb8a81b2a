/*
 * Carries the result of a payment request: a paid flag, the pay order id, method, type and type
 * name, and the parameters a client needs to continue paying. Those parameters are either an
 * Alipay H5 link or info string, or the WeChat app id, nonce, package, prepay id, partner id, sign
 * type, timestamp and signature, or a WeChat H5 link. Every field starts null and goes through
 * plain accessors with no checks, so which group is filled is decided entirely by whoever builds
 * the object.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class CommonPayResPayData {

	/**
	 * 支付宝支付H5链接
	 */
	private String alipayH5Url;

	/**
	 * Alipay payload string kept alongside the H5 link; this class never checks or clears either
	 * one.
	 */
	private String alipayInfo;

	/**
	 * 是否支付
	 */
	private String isPayed;

	/**
	 * Boxed Long, so null means unset. Nothing ties payMethod to the separate payType field below.
	 */
	private Long payMethod;

	private Long payOrderId;
	
	/**
	 * 支付类型
	 */
	private Long payType;
	
	/**
	 * 支付类型名字
	 */
	private String payTypeName;

	private String wxAppId;

	private String wxNonceStr;

	private String wxPackage;

	/**
	 * 微信支付H5链接
	 */
	private String wxPayH5Url;

	private String wxPaySign;

	private String wxPrepayId;

	/**
	 * The property is spelled wxPrtnerId here, so bean-property mapping of this class reads and
	 * writes that exact key.
	 */
	private String wxPrtnerId;

	private String wxSignType;

	/**
	 * The timestamp is held as a String rather than a number, so any format the producer supplies
	 * passes through unchanged.
	 */
	private String wxTimeStamp;

	public String getAlipayH5Url() {
		return alipayH5Url;
	}

	public void setAlipayH5Url(String alipayH5Url) {
		this.alipayH5Url = alipayH5Url;
	}

	public String getAlipayInfo() {
		return alipayInfo;
	}

	public void setAlipayInfo(String alipayInfo) {
		this.alipayInfo = alipayInfo;
	}

	public String getIsPayed() {
		return isPayed;
	}

	public void setIsPayed(String isPayed) {
		this.isPayed = isPayed;
	}

	public Long getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(Long payMethod) {
		this.payMethod = payMethod;
	}

	public Long getPayOrderId() {
		return payOrderId;
	}

	public void setPayOrderId(Long payOrderId) {
		this.payOrderId = payOrderId;
	}
	
	public Long getPayType() {
		return payType;
	}

	public void setPayType(Long payType) {
		this.payType = payType;
	}

	public String getPayTypeName() {
		return payTypeName;
	}

	public void setPayTypeName(String payTypeName) {
		this.payTypeName = payTypeName;
	}

	public String getWxAppId() {
		return wxAppId;
	}

	public void setWxAppId(String wxAppId) {
		this.wxAppId = wxAppId;
	}

	public String getWxNonceStr() {
		return wxNonceStr;
	}

	public void setWxNonceStr(String wxNonceStr) {
		this.wxNonceStr = wxNonceStr;
	}

	public String getWxPackage() {
		return wxPackage;
	}

	public void setWxPackage(String wxPackage) {
		this.wxPackage = wxPackage;
	}

	public String getWxPayH5Url() {
		return wxPayH5Url;
	}

	public void setWxPayH5Url(String wxPayH5Url) {
		this.wxPayH5Url = wxPayH5Url;
	}

	public String getWxPaySign() {
		return wxPaySign;
	}

	public void setWxPaySign(String wxPaySign) {
		this.wxPaySign = wxPaySign;
	}

	public String getWxPrepayId() {
		return wxPrepayId;
	}

	public void setWxPrepayId(String wxPrepayId) {
		this.wxPrepayId = wxPrepayId;
	}

	public String getWxPrtnerId() {
		return wxPrtnerId;
	}

	public void setWxPrtnerId(String wxPrtnerId) {
		this.wxPrtnerId = wxPrtnerId;
	}

	public String getWxSignType() {
		return wxSignType;
	}

	public void setWxSignType(String wxSignType) {
		this.wxSignType = wxSignType;
	}

	public String getWxTimeStamp() {
		return wxTimeStamp;
	}

	public void setWxTimeStamp(String wxTimeStamp) {
		this.wxTimeStamp = wxTimeStamp;
	}

}
