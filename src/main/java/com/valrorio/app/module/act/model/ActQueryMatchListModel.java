package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActArenaListEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Paged arena list for one arena level and match, taking start and size.
 */
public interface ActQueryMatchListModel {
    Observable<List<ActArenaListEntity>> getActQueryMatchList(int levelId, int matchId, int start, int size);
}
