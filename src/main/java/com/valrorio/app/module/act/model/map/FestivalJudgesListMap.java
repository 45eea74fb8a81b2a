/*
 * Turns one judge record into an ActNewsIndexEntity wrapped in an ActNewsIndexSection, so judges
 * are carried by the same entity and section types used for the news index.
 */
package com.valrorio.app.module.act.model.map;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalJudgesListData;
import com.valrorio.app.module.act.entity.ActNewsIndexEntity;
import com.valrorio.app.module.act.entity.ActNewsIndexSection;
import com.valrorio.app.module.utils.rxjava.BaseListMap;

public class FestivalJudgesListMap
        extends BaseListMap<UserMobileResArtFestivalJudgesListData, ActNewsIndexSection> {
    @Override
    protected ActNewsIndexSection parseRespData(UserMobileResArtFestivalJudgesListData respData) {
        final ActNewsIndexEntity entity = new ActNewsIndexEntity();
        entity.setTitle(respData.getName());
        // The style is shown after a fixed label prefix, and the judge's head image URL goes into
        // the image field.
        entity.setSubTitle("点评风格：" + respData.getStyle());
        entity.setContent(respData.getDesc());
        entity.setId(Long.valueOf(respData.getJudgesId()));
        entity.setImg(respData.getHeadUrl());
        // Type is fixed at 1 for every judge entry.
        entity.setType(1);
        return new ActNewsIndexSection(entity);
    }
}
