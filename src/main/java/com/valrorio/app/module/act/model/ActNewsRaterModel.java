/*
 * Emits festival judges info looked up by a string news id, through one Observable.
 */
package com.valrorio.app.module.act.model;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalJudgesInfoData;

import io.reactivex.Observable;

public interface ActNewsRaterModel {
   Observable<UserMobileResArtFestivalJudgesInfoData> getUserMobileArtFestivalJudgesInfo(String newsId);
}
