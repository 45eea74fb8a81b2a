/*
 * Emits one index entity holding match stats for a long match id.
 */
package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActIndexEntity;

import io.reactivex.Observable;

public interface ActMatchInfoModel {
    Observable<ActIndexEntity> getMatchStatsInfo(long matchId);
}
