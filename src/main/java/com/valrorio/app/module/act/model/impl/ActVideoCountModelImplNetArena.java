/*
 * Reports a play of an arena's video. The arena id goes into the request object's constructor, and
 * the String observable from the arena endpoint is returned unchanged.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalVideoPlayArenaVideoData;
import com.valrorio.app.module.act.model.ActVideoCountModel;
import com.valrorio.app.module.api.RequestAct;

import io.reactivex.Observable;

/**
 * 比赛播放次数统计
 */
public class ActVideoCountModelImplNetArena implements ActVideoCountModel {

    @Override
    public Observable<String> countPlay(String arenaId) {
        UserMobileReqArtFestivalVideoPlayArenaVideoData param = new UserMobileReqArtFestivalVideoPlayArenaVideoData(arenaId);

        return RequestAct.act().getUserMobileArtFestivalVideoPlayArenaVideo(param);
    }
}
