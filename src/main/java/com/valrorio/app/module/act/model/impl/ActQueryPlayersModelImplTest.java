/*
 * Generates one page of numbered player entries locally, ignoring arenaId, and emits it after one
 * second.
 */
package com.valrorio.app.module.act.model.impl;

import com.valrorio.app.module.act.entity.ActQueryPlayersEntity;
import com.valrorio.app.module.act.model.ActQueryPlayersModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActQueryPlayersModelImplTest implements ActQueryPlayersModel {

    @Override
    public Observable<List<ActQueryPlayersEntity>> getActQueryPlayers(int arenaId, int start, int size) {
        List<ActQueryPlayersEntity> result = new ArrayList<>(2);
        // Ids run from start to start + size - 1, e.g. start 10 and size 3 give 10, 11 and 12. A
        // size of 0 or less yields an empty list, and the 2 given to ArrayList is only its initial
        // capacity.
        int until = start + size;
        for (int i = start; i < until; i++) {
            ActQueryPlayersEntity tmp = new ActQueryPlayersEntity();
            tmp.setActName("测试节目名称:" + i);
            tmp.setGroupName("测试团队名称：" + i);
            tmp.setTypeName("节目类型：" + i);
            tmp.setId(i);
            result.add(tmp);
        }
        return Observable.just(result).delay(1, TimeUnit.SECONDS);
    }
}
