/*
 * Sends the given vote request through RequestAct.act() and turns each raw string reply into a
 * UserMobileResArtFestivalVoteData object. The request is forwarded unchanged, and parsing happens
 * inside the map step for every string the request Observable emits.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalVoteData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalVoteData;
import com.valrorio.app.module.act.model.ActDetailVoteModel;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.ParseUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ActDetailVoteModelNet implements ActDetailVoteModel {
    @Override
    public Observable<UserMobileResArtFestivalVoteData> getuserMobileArtFestivalVoteVote(UserMobileReqArtFestivalVoteData req) {
        return RequestAct.act()
                .getUserMobileArtFestivalVoteVote(req)
                .map(new Function<String, UserMobileResArtFestivalVoteData>() {
                    @Override
                    public UserMobileResArtFestivalVoteData apply(String s) throws Exception {
                        // Any exception thrown while parsing reaches the subscriber's onError,
                        // since RxJava map forwards thrown errors.
                        return ParseUtil.parseObject(s, UserMobileResArtFestivalVoteData.class);
                    }
                });
    }
}
