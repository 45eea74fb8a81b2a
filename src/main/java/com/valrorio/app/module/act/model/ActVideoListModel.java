package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActVideoListEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Videos filtered by arena, match and programme type ids, paged by start and size.
 */
public interface ActVideoListModel {
    Observable<List<ActVideoListEntity>> getVideoList(long arenaId, long matchId, long actTypeId,int start, int size);
}
