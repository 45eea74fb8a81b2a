package com.valrorio.app.module.act.model;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalNewsInfoData;

import io.reactivex.Observable;

/**
 * News info keyed by a string news id, not a number.
 */
public interface ActNewsDetailModel {
    Observable<UserMobileResArtFestivalNewsInfoData> getUserMobileArtFestivalNewsInfo(String newsId);
}
