/*
 * Reports a play of one act's video by wrapping the id in a request object and returning the
 * server call's String observable directly, with no parsing step.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalVideoPlayActVideoData;
import com.valrorio.app.module.act.model.ActVideoCountModel;
import com.valrorio.app.module.api.RequestAct;

import io.reactivex.Observable;

/**
 * 节目播放次数统计
 */
public class ActVideoCountModelImplNetAct implements ActVideoCountModel {

    @Override
    public Observable<String> countPlay(String id) {
        // The id is handed to the request constructor as given, with no conversion.
        UserMobileReqArtFestivalVideoPlayActVideoData param = new UserMobileReqArtFestivalVideoPlayActVideoData(id);

        return RequestAct.act().getUserMobileArtFestivalVideoPlayActVideo(param);
    }
}
