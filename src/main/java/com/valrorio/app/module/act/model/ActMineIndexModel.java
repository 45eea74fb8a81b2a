package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActMineIndexEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Paged mine index entries for one match id, taking start and size.
 */
public interface ActMineIndexModel {
    Observable<List<ActMineIndexEntity>> getMineIndexList(int matchId, int start, int size);
}
