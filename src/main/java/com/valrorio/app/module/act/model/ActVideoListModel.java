package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActVideoListEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Videos filtered by arena, match and festival ids, type and page.
 */
public interface ActVideoListModel {
    Observable<List<ActVideoListEntity>> getVideoList(long arenaId, long matchId, long artfestivalId,int type, int page);
}
