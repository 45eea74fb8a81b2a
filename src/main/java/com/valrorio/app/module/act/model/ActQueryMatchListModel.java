package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActArenaListEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Paged list for one match and arena, taking page and count.
 */
public interface ActQueryMatchListModel {
    Observable<List<ActArenaListEntity>> getActQueryMatchList(int match, int arena, int page, int count);
}
