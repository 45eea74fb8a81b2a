/*
 * Converts one festival tidbit item into an ActNewsIndexEntity and wraps it in an
 * ActNewsIndexSection, so each tidbit comes out as a section. The name becomes the title and the
 * creation time becomes the subtitle.
 */
package com.valrorio.app.module.act.model.map;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalTidbitListData;
import com.valrorio.app.module.act.entity.ActNewsIndexEntity;
import com.valrorio.app.module.act.entity.ActNewsIndexSection;
import com.valrorio.app.module.utils.rxjava.BaseListMap;

public class FestivalTidbitListMap extends BaseListMap<UserMobileResArtFestivalTidbitListData, ActNewsIndexSection> {

    @Override
    protected ActNewsIndexSection parseRespData(UserMobileResArtFestivalTidbitListData respData) {
        ActNewsIndexEntity entity = new ActNewsIndexEntity();
        entity.setTitle(respData.getName());
        entity.setSubTitle(respData.getCreateTime());
        entity.setId(Long.valueOf(respData.getTidbitId()));
        entity.setImg(respData.getLogoUrl());
        // Every entry from this mapping carries type 2, whatever the response holds.
        entity.setType(2);

        return new ActNewsIndexSection(entity);
    }
}
