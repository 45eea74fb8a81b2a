/*
 * Loads the act type categories from the server, with no request parameters, and maps the array
 * response into MultiItemEntity rows through FestivalActTypeListMap.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalActTypeListData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.act.model.ActSignInCategoryModel;
import com.valrorio.app.module.act.model.map.FestivalActTypeListMap;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 请求节目分类
 */
public class ActSignInCategoryModelImplNet implements ActSignInCategoryModel {

    @Override
    public Observable<List<MultiItemEntity>> getActSignInCategoryList() {
        // The array parser is bound to the act type list response class; the map then turns the
        // parsed list into multi-item rows.
        return RequestAct.act().getUserMobileArtFestivalActTypeList()
                .flatMap(RxMapParse.getArrayFlatMap(UserMobileResArtFestivalActTypeListData.class))
                .map(new FestivalActTypeListMap());
    }
}
