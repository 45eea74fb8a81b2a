package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActMineMatchEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Paged mine match entries, narrowed by an integer type argument.
 */
public interface ActMineMatchModel {
    Observable<List<ActMineMatchEntity>> getActMineMatchList(int page, int count, int type);
}
