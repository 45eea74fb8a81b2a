/*
 * Requests one page of the act video list, filtered by arena, match and act type. The array
 * response is mapped to ActVideoListEntity items through FestivalVideoActListMap.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalVideoActListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalVideoActListData;
import com.valrorio.app.module.act.entity.ActVideoListEntity;
import com.valrorio.app.module.act.model.ActVideoListModel;
import com.valrorio.app.module.act.model.map.FestivalVideoActListMap;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 请求所有节目列表且可以分页
 */
public class ActVideoListModelImplNet implements ActVideoListModel {

    @Override
    public Observable<List<ActVideoListEntity>> getVideoList(long arenaId, long matId, long actTypeId, int start, int size) {
        // All five values go out as decimal strings, e.g. arenaId 5 becomes "5". matId fills the
        // match field and actTypeId fills the big type field.
        UserMobileReqArtFestivalVideoActListData param = new UserMobileReqArtFestivalVideoActListData();
        param.setArenaId(String.valueOf(arenaId));
        param.setMatchId(String.valueOf(matId));
        param.setBigTypeId(String.valueOf(actTypeId));
        param.setSize(String.valueOf(size));
        param.setStart(String.valueOf(start));

        // RxMapParse parses the response as an array of the video list data class; the map then
        // converts each element into a list entity.
        return RequestAct.act().getUserMobileArtFestivalVideoActList(param)
                .flatMap(RxMapParse.getArrayFlatMap(UserMobileResArtFestivalVideoActListData.class))
                .map(new FestivalVideoActListMap());
    }
}
