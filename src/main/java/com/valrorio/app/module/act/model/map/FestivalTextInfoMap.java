/*
 * An RxJava Function that copies the title and content of a festival text response into a new
 * LicensesEntity. An Observable chain can apply it with map to turn that single response into the
 * entity.
 */
package com.valrorio.app.module.act.model.map;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalTextInfoData;
import com.valrorio.app.module.act.signin.entity.LicensesEntity;

import io.reactivex.functions.Function;

public class FestivalTextInfoMap implements Function<UserMobileResArtFestivalTextInfoData, LicensesEntity> {
    @Override
    public LicensesEntity apply(UserMobileResArtFestivalTextInfoData resp) throws Exception {
        LicensesEntity entity = new LicensesEntity();
        entity.setContent(resp.getContent());
        entity.setTitle(resp.getTitle());
        return entity;
    }
}
