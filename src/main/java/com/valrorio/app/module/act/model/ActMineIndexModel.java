package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActMineIndexEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Paged mine index entries, narrowed by an integer type argument.
 */
public interface ActMineIndexModel {
    Observable<List<ActMineIndexEntity>> getMineIndexList(int page, int count, int type);
}
