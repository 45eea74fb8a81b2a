package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActMineMatchEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Paged mine match entries for one team id, taking start and size.
 */
public interface ActMineMatchModel {
    Observable<List<ActMineMatchEntity>> getActMineMatchList(int teamId, int start, int size);
}
