package com.brivirix.modules.usermobileact.data.response;

/**
 * 大赛报名结果，调用方只看是否成功
 */
public class UserMobileResArtFestivalMatchSignData {
}
