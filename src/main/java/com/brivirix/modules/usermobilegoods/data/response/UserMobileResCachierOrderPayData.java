/*
 * Carries a cashier payment response: paid flag, pay order id, method, type and type name, the
 * total amount in payMoney, and a return page URL. It also holds the client-side parameters for
 * Alipay (H5 link or info string) or WeChat (app id, nonce, package, partner id, prepay id, sign
 * type, timestamp, signature, or H5 link). Every field starts null and is only stored and returned
 * by plain accessors.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResCachierOrderPayData {

	/**
	 * 支付宝支付H5链接
	 */
	private String alipayH5Url;

	/**
	 * 阿里支付返回参数
	 */
	private String alipayInfo;

	/**
	 * 是否支付
	 */
	private String isPayed;

	/**
	 * 支付类型 
	 */
	private Long payMethod;
	
	/**
	 * 支付总金额
	 */
	private Long payMoney;
	
	/**
	 * 支付ID
	 */
	private Long payOrderId;
	
	/**
	 * 支付类型
	 */
	private Long payType;
	
	/**
	 * 支付类型名字
	 */
	private String payTypeName;

	/**
	 * Android端参数，公众号ID
	 */
	private String wxAppId;

	/**
	 * Android端参数，不重复的随机字符串
	 */
	private String wxNonceStr;

	/**
	 * Android端参数，扩展字段，可固定值'Sign=WXPay'
	 */
	private String wxPackage;
	
	/**
	 * 商户号
	 */
	private String wxPartnerId;
	
	/**
	 * 微信支付H5链接
	 */
	private String wxPayH5Url;

	/**
	 * 签名
	 */
	private String wxPaySign;

	/**
	 * 预支付交易会话ID
	 */
	private String wxPrepayId;

	/**
	 * 签名方式
	 */
	private String wxSignType;

	/**
	 * 时间戳
	 */
	private String wxTimeStamp;

	/**
	 * 跳转页
	 */
	private String returnUrl;
	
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

	/**
	 * payMoney is a plain Long with no unit or scale handled here; its meaning is set by the code
	 * that fills it.
	 */
	public Long getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(Long payMoney) {
		this.payMoney = payMoney;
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

	/**
	 * The field comment names 'Sign=WXPay' as a value that may be fixed, but this setter stores
	 * any string given, including null.
	 */
	public void setWxPackage(String wxPackage) {
		this.wxPackage = wxPackage;
	}
	
	/**
	 * Spelled wxPartnerId in this class, so bean-property mapping uses that key, while the other
	 * two pay responses here use wxPrtnerId.
	 */
	public String getWxPartnerId() {
		return wxPartnerId;
	}

	public void setWxPartnerId(String wxPartnerId) {
		this.wxPartnerId = wxPartnerId;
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

	public String getWxSignType() {
		return wxSignType;
	}

	public void setWxSignType(String wxSignType) {
		this.wxSignType = wxSignType;
	}

	/**
	 * The timestamp stays a String, so leading zeros or any non-numeric format pass through
	 * untouched.
	 */
	public String getWxTimeStamp() {
		return wxTimeStamp;
	}

	public void setWxTimeStamp(String wxTimeStamp) {
		this.wxTimeStamp = wxTimeStamp;
	}

	public String getReturnUrl() {
		return returnUrl;
	}

	/**
	 * The parameter name differs from the field, which is why the assignment works without this.
	 */
	public void setReturnUrl(String mReturnUrl) {
		returnUrl = mReturnUrl;
	}
}
