/*
 * Returns a one-item match list built locally, with no server call, one second after subscription;
 * start and size do not change the output.
 */
package com.valrorio.app.module.act.model.impl;

import com.valrorio.app.module.act.entity.ActIndexEntity;
import com.valrorio.app.module.act.model.ActIndexModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 赛事列表数据，————————测试数据
 */
public class ActIndexModelImpltest implements ActIndexModel {
    @Override
    public Observable<List<ActIndexEntity>> getActIndex(int start, int size) {
        List<ActIndexEntity> result = new ArrayList<>();
        ActIndexEntity tmp = new ActIndexEntity();
        tmp.setName("测试赛事名称：" + 1);
        tmp.setId((long)1);

        // The single entry reports stats 1 and a false vote result, so only that one state is ever
        // seen from this model.
        tmp.setStats(1);
        tmp.setVoteResult(false);
        result.add(tmp);

        return Observable
                .just(result)
                // 模拟延时
                .delay(1, TimeUnit.SECONDS);
    }
}
