package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActQueryMatchDetailEntity;

import io.reactivex.Observable;

/**
 * Detail for one arena, keyed by a long arena id.
 */
public interface ActQueryMatchDetailModel {
        Observable<ActQueryMatchDetailEntity> getMatchDetail(long arenaId);
}
