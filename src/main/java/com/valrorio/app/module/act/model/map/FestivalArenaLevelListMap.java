/*
 * Turns one arena-level record into a BaseMenuEntity holding the level name and the level parsed
 * as a long; a non-numeric level string throws NumberFormatException.
 */
package com.valrorio.app.module.act.model.map;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalArenaLevelListData;
import com.valrorio.app.module.act.entity.BaseMenuEntity;
import com.valrorio.app.module.utils.rxjava.BaseListMap;

public class FestivalArenaLevelListMap extends BaseListMap<UserMobileResArtFestivalArenaLevelListData, BaseMenuEntity> {
    @Override
    protected BaseMenuEntity parseRespData(UserMobileResArtFestivalArenaLevelListData respData) {
        return new BaseMenuEntity(respData.getLevelName(), Long.valueOf(respData.getLevel()));
    }
}
