/*
 * Maps one arena-list record into an ActArenaListEntity with id, name and status. The arena id is
 * parsed with Long.valueOf and the state with Integer.valueOf, so "7" and "2" become 7L and 2.
 * Null or non-numeric text throws NumberFormatException.
 */
package com.valrorio.app.module.act.model.map;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalArenaListData;
import com.valrorio.app.module.act.entity.ActArenaListEntity;
import com.valrorio.app.module.utils.rxjava.BaseListMap;

public class FestivalArenaListMap extends BaseListMap<UserMobileResArtFestivalArenaListData, ActArenaListEntity> {
    @Override
    protected ActArenaListEntity parseRespData(UserMobileResArtFestivalArenaListData respData) {
        final ActArenaListEntity entity = new ActArenaListEntity();
        entity.setId(Long.valueOf(respData.getArenaId()));
        entity.setName(respData.getArenaName());
        entity.setStats(Integer.valueOf(respData.getState()));
        return entity;
    }
}
