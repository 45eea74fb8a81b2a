/*
 * Answers a vote request locally, with no server call: it ignores the request and emits one
 * response whose vote count is "1000", one second after subscription.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalVoteData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalVoteData;
import com.valrorio.app.module.act.model.ActDetailVoteModel;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class ActDetailVoteModelTest implements ActDetailVoteModel {
    @Override
    public Observable<UserMobileResArtFestivalVoteData> getuserMobileArtFestivalVoteVote(UserMobileReqArtFestivalVoteData req) {
        // The object is created once per call, so every subscriber to the returned Observable
        // receives this same instance.
        UserMobileResArtFestivalVoteData result = new UserMobileResArtFestivalVoteData();
        result.setVoteCount("1000");
        return Observable
                .just(result)
                .delay(1, TimeUnit.SECONDS);
    }
}
