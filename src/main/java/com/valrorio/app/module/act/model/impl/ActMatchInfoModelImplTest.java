/*
 * Returns details for the requested match, built locally, two seconds after subscription, and
 * moves the reported state along on each call.
 */
package com.valrorio.app.module.act.model.impl;

import com.valrorio.app.module.act.entity.ActIndexEntity;
import com.valrorio.app.module.act.model.ActMatchInfoModel;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 比赛的信息——测试数据
 */
public class ActMatchInfoModelImplTest implements ActMatchInfoModel {
    /**
     * The field is static, so the call count is shared by every instance and keeps growing for the
     * life of the process.
     */
    private static int count = 0;
    @Override
    public Observable<ActIndexEntity> getMatchStatsInfo(long matchId) {
        count++;
        ActIndexEntity entity = new ActIndexEntity();
        entity.setId(matchId);
        entity.setName("赛事名称");
        // Calls 1, 2, 3, 4, 5, 6, 8 and 12 give stats 1, 1, 2, 3, 1, 2, 3 and 2. Multiples of
        // three take precedence over multiples of four, and only multiples of three report a vote
        // result.
        entity.setStats(count%3 == 0 ? 2 : (count%4 == 0 ? 3 : 1));
        entity.setVoteResult(count%3 == 0);
        return Observable
                .just(entity)
                // 模拟延时
                .delay(2, TimeUnit.SECONDS);

    }
}
