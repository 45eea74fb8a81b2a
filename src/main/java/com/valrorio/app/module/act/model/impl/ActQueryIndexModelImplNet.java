/*
 * Loads the menu of arena levels. The request takes no parameters. The reply is parsed into an
 * array by RxMapParse and converted by FestivalArenaLevelListMap into BaseMenuEntity items.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalArenaLevelListData;
import com.valrorio.app.module.act.entity.BaseMenuEntity;
import com.valrorio.app.module.act.model.ActQueryIndexModel;
import com.valrorio.app.module.act.model.map.FestivalArenaLevelListMap;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;

import java.util.List;

public class ActQueryIndexModelImplNet implements ActQueryIndexModel {
    @Override
    public Observable<List<BaseMenuEntity>> getActQueryIndexMenu() {
        // The map runs only on parsed data, so parse errors reach the subscriber as onError before
        // any mapping.
        return RequestAct.act().getUserMobileArtFestivalArenaLevelList()
                .flatMap(RxMapParse.<UserMobileResArtFestivalArenaLevelListData>
                        getArrayFlatMap(UserMobileResArtFestivalArenaLevelListData.class))
                .map(new FestivalArenaLevelListMap())
                ;
    }
}
