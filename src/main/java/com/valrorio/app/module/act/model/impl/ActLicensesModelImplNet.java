/*
 * Fetches one text document of the given type from the server and maps it to a LicensesEntity. The
 * object reply is parsed into UserMobileResArtFestivalTextInfoData, and FestivalTextInfoMap builds
 * the entity from it.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalTextInfoByTypeData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalTextInfoData;
import com.valrorio.app.module.act.model.ActLicensesModel;
import com.valrorio.app.module.act.model.map.FestivalTextInfoMap;
import com.valrorio.app.module.act.signin.entity.LicensesEntity;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;

public class ActLicensesModelImplNet implements ActLicensesModel {
    @Override
    public Observable<LicensesEntity> getLicenses(int type) {
        UserMobileReqArtFestivalTextInfoByTypeData param = new UserMobileReqArtFestivalTextInfoByTypeData();
        // The type is forwarded as given, with no range check; for example, 2 is sent as "2".
        param.setType(String.valueOf(type));
        return RequestAct.act()
                .getUserMobileArtFestivalTextInfoByType(param)
                .flatMap(RxMapParse.getObjectFlatMap(UserMobileResArtFestivalTextInfoData.class))
                .map(new FestivalTextInfoMap());
    }
}
