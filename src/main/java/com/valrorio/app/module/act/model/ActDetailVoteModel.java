/*
 * Declares a single call that sends a festival vote request and emits the response data as an
 * Observable.
 */
package com.valrorio.app.module.act.model;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalVoteData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalVoteData;

import io.reactivex.Observable;

public interface ActDetailVoteModel {
    Observable<UserMobileResArtFestivalVoteData> getuserMobileArtFestivalVoteVote(UserMobileReqArtFestivalVoteData request);

}
