/*
 * Turns one item of the user's festival act list into an ActMineMatchEntity, carrying over the act
 * name, the arena name and ID, and the review state. parseRespData is the hook that this
 * BaseListMap subclass overrides.
 */
package com.valrorio.app.module.act.model.map;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMineActListData;
import com.valrorio.app.module.act.entity.ActMineMatchEntity;
import com.valrorio.app.module.utils.rxjava.BaseListMap;

public class FestivalMineActListMap extends BaseListMap<UserMobileResArtFestivalMineActListData, ActMineMatchEntity> {

    @Override
    protected ActMineMatchEntity parseRespData(UserMobileResArtFestivalMineActListData respData) {
        ActMineMatchEntity entity = new ActMineMatchEntity();
        entity.setActName(respData.getActName());
        // The act ID is converted with Long.valueOf to become the entity ID.
        entity.setId(Long.valueOf(respData.getActId()));
        entity.setMatchName(respData.getArenaName());
        entity.setArenaId(respData.getArenaId());
        // The option state is stored as the check state unchanged, with no mapping to display
        // text.
        entity.setCheckState(respData.getOptionState());
        return entity;
    }
}
