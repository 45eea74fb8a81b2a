/*
 * Returns a fixed menu of four arena levels without any request.
 */
package com.valrorio.app.module.act.model.impl;

import com.valrorio.app.module.act.entity.BaseMenuEntity;
import com.valrorio.app.module.act.model.ActQueryIndexModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActQueryIndexModelImplTest implements ActQueryIndexModel {
    @Override
    public Observable<List<BaseMenuEntity>> getActQueryIndexMenu() {
        List<BaseMenuEntity> result = new ArrayList<>();
        // The ids run from 1 to 4 in display order.
        result.add(new BaseMenuEntity("周擂台赛", 1L));
        result.add(new BaseMenuEntity("月擂台赛", 2L));
        result.add(new BaseMenuEntity("60进30", 3L));
        result.add(new BaseMenuEntity("30强排位赛", 4L));
        // The 16 ms delay still makes the emission asynchronous, on the computation scheduler.
        return Observable.just(result).delay(16L, TimeUnit.MILLISECONDS);
    }
}
