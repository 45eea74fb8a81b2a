/*
 * Maps one festival video act item to an ActVideoListEntity that holds the act ID, video URL,
 * name, description, team ID and team name, plus a voting flag.
 */
package com.valrorio.app.module.act.model.map;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalVideoActListData;
import com.valrorio.app.module.act.entity.ActVideoListEntity;
import com.valrorio.app.module.utils.rxjava.BaseListMap;

public class FestivalVideoActListMap extends BaseListMap<UserMobileResArtFestivalVideoActListData, ActVideoListEntity>{

    @Override
    protected ActVideoListEntity parseRespData(UserMobileResArtFestivalVideoActListData respData) {
        ActVideoListEntity entity = new ActVideoListEntity();
        entity.setId(Long.valueOf(respData.getActId()));
        entity.setVideoUrl(respData.getActVideoUrl());
        entity.setName(respData.getActName());
        entity.setDesc(respData.getActDesc());
        entity.setTeamId(respData.getTeamId());
        // Voting is enabled only when isVoteAble equals "1"; "0", any other value and null all
        // give false. createVideo in FestivalVideoHomeTypeListMap applies the same rule to the
        // same entity type.
        entity.setCanVote("1".equals(respData.getIsVoteAble()));
        entity.setTeamName(respData.getTeamName());
        return entity;
    }
}
