/*
 * Maps one festival news item to an ActMatchInfoEntity, carrying over the creation time, the logo
 * as image, the title as name, and the news ID as the entity ID.
 */
package com.valrorio.app.module.act.model.map;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalNewsListData;
import com.valrorio.app.module.act.entity.ActMatchInfoEntity;
import com.valrorio.app.module.utils.rxjava.BaseListMap;

public class FestivalNewsListMap extends BaseListMap<UserMobileResArtFestivalNewsListData, ActMatchInfoEntity> {

    @Override
    protected ActMatchInfoEntity parseRespData(UserMobileResArtFestivalNewsListData respData) {
        ActMatchInfoEntity entity = new ActMatchInfoEntity();
        entity.setTime(respData.getCreateTime());
        entity.setImg(respData.getLogo());
        // The news ID is converted with Long.valueOf before it becomes the entity ID.
        entity.setId(Long.valueOf(respData.getNewsId()));
        entity.setName(respData.getTitle());
        return entity;
    }
}
