package com.brivirix.modules.usermobilegoods.data.request;

/**
 * 申请退款（旧接口，已无调用方设置字段）
 */
public class UserMobileReqApplyOrderRefundData {
}
