/*
 * Fetches one page of the judges list and converts it into ActNewsIndexSection items for display.
 * Only start and size are sent; no match id is included. RequestAct's raw reply goes through
 * RxMapParse's array parser, and FestivalJudgesListMap then wraps each parsed record as a section
 * item.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalJudgesListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalJudgesListData;
import com.valrorio.app.module.act.entity.ActNewsIndexSection;
import com.valrorio.app.module.act.model.ActNewsJudgeListModel;
import com.valrorio.app.module.act.model.map.FestivalJudgesListMap;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description: 艺术节-新闻-评委列表数据处理
 */
public class ActNewsJudgeListModelImplNet implements ActNewsJudgeListModel {

    @Override
    public Observable<List<ActNewsIndexSection>> getActNewsCommentList(int start, int size) {
        UserMobileReqArtFestivalJudgesListData param = new UserMobileReqArtFestivalJudgesListData();
        // Paging values go out as decimal strings, so size 10 becomes "10".
        param.setSize(String.valueOf(size));
        param.setStart(String.valueOf(start));
        // Parsing and mapping run in sequence for each reply; an error in either ends the stream
        // with onError.
        return RequestAct.act().getUserMobileArtFestivalJudgesList(param)
                .flatMap(RxMapParse.<UserMobileResArtFestivalJudgesListData>getArrayFlatMap(UserMobileResArtFestivalJudgesListData.class))
                .map(new FestivalJudgesListMap());
    }
}
