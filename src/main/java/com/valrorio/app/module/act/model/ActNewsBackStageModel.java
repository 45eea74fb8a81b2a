/*
 * Emits festival tidbit info for a news id given as a string, through one Observable call.
 */
package com.valrorio.app.module.act.model;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalTidbitInfoData;

import io.reactivex.Observable;

public interface ActNewsBackStageModel {
    Observable<UserMobileResArtFestivalTidbitInfoData> getUserMobileArtFestivalTidbitInfo(String newsId);
}
