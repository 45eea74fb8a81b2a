/*
 * Serves the same contract as the network version with made-up entities and no request. It builds
 * one entity for each index from start up to start+size-1. The list is emitted after a one-second
 * delay, which stands in for network latency so loading states can be seen.
 */
package com.valrorio.app.module.act.model.impl;

import com.valrorio.app.module.act.entity.ActMineIndexEntity;
import com.valrorio.app.module.act.model.ActMineIndexModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 我的比赛-列表数据处理
 */
public class ActMineIndexModelImplTest implements ActMineIndexModel {
    @Override
    public Observable<List<ActMineIndexEntity>> getMineIndexList(int matchId, int start, int size) {
        List<ActMineIndexEntity> result = new ArrayList<>(2);
        // With start 10 and size 3 the loop creates ids 10, 11 and 12. If size is zero or
        // negative, the list is empty.
        for (int i = start, count = start + size; i < count; i++) {
            result.add(createEntity(i));
        }
        // delay without a scheduler argument emits on RxJava's computation scheduler, so
        // subscribers receive the list off the calling thread.
        return Observable.just(result).delay(1000L, TimeUnit.MILLISECONDS);
    }

    private ActMineIndexEntity createEntity(int i) {
        ActMineIndexEntity tmp;
        tmp = new ActMineIndexEntity();
        tmp.setActType("测试节目类型：" + i);
        tmp.setApplySuccess(i % 3 != 0);
        tmp.setTeamName("测试团队名称：" + i);
        // Even indexes become approved with state "1", success true and an empty description. Odd
        // indexes become pending with state "0", success false and the pending text, so a page
        // alternates between the two.
        if (i % 2 == 0) {
            tmp.setCheckState("1");//1通过
            tmp.setApplySuccess(true);
            tmp.setDesc("");
        } else {
            tmp.setCheckState("0");//0待审核
            tmp.setApplySuccess(false);
            tmp.setDesc("待审核");
        }
        tmp.setId(i);
        return tmp;
    }
}
