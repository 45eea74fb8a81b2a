package com.valrorio.app.module.act.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Winner ranks for one match id, as mixed-type list items.
 */
public interface ActQueryWinnersRankModel {
    Observable<List<MultiItemEntity>> getWinnerRankList(long matchId);
}
