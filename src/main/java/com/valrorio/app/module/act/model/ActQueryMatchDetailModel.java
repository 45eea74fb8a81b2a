package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActQueryMatchDetailEntity;

import io.reactivex.Observable;

/**
 * Detail for one match, keyed by a long match id.
 */
public interface ActQueryMatchDetailModel {
        Observable<ActQueryMatchDetailEntity> getMatchDetail(long matchId);
}
