/*
 * Fetches a match's status information through the match-info model and stores each emitted entity
 * in MatchManager. The save runs in doOnNext, so it happens before any subscriber's onNext
 * receives the same entity. Subscribers can therefore read the refreshed values from MatchManager.
 */
package com.valrorio.app.module.act.manager;

import com.valrorio.app.module.act.entity.ActIndexEntity;
import com.valrorio.app.module.act.model.ModelFactory;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * 比赛状态管理
 */

public class MatchStatsManager {

    public MatchStatsManager() {

    }

    /**
     * 加载赛团赛的比赛信息, 并且保存
     */
    public Observable<ActIndexEntity> getMatchInfoAndSave(long matchId) {
        return getMatchInfo(matchId)
                .doOnNext(new Consumer<ActIndexEntity>() {
                    @Override
                    public void accept(ActIndexEntity mActIndexEntity) throws Exception {
                        saveMatchInfo(mActIndexEntity);
                    }
                });
    }

    private Observable<ActIndexEntity> getMatchInfo(long matchId) {
        return ModelFactory.getActMatchInfoModel().getMatchStatsInfo(matchId);
    }

    /**
     * 存储比赛信息
     */
    private void saveMatchInfo(ActIndexEntity actIndexEntity) {
        // Saves the entity's id, name, status and vote result, replacing whichever match was
        // selected before.
        MatchManager.getInstance()
                .saveMatch(actIndexEntity.getId(), actIndexEntity.getName(), actIndexEntity.getStats(), actIndexEntity.isVoteResult());
    }
}
