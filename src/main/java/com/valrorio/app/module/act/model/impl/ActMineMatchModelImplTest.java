/*
 * Returns fake programme entries for ids start through start+size-1, all with check state "2".
 * Every index divisible by three is marked updatable. The list arrives after a one-second delay.
 */
package com.valrorio.app.module.act.model.impl;

import com.valrorio.app.module.act.entity.ActMineMatchEntity;
import com.valrorio.app.module.act.model.ActMineMatchModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 我的比赛-测试数据
 */
public class ActMineMatchModelImplTest implements ActMineMatchModel {
    @Override
    public Observable<List<ActMineMatchEntity>> getActMineMatchList(int teamId, int start, int size) {
        List<ActMineMatchEntity> result = new ArrayList<>(2);
        ActMineMatchEntity tmp;
        for (int i = start, count = start + size; i < count; i++) {
            tmp = new ActMineMatchEntity();
            tmp.setActName("测试节目名称：" + i);
            tmp.setMatchName("测试比赛名称：" + i);
            // Marks every third index updatable; for example, start 0 and size 4 makes ids 0 and 3
            // updatable and ids 1 and 2 not.
            tmp.setCanUpdate(i % 3 == 0);
            tmp.setId(i);
            tmp.setCheckState("2");
            result.add(tmp);
        }
        return Observable.just(result).delay(1000L, TimeUnit.MILLISECONDS);
    }
}
