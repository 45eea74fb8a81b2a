package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActMatchInfoEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Paged match info entries, where start and size select the slice requested.
 */
public interface ActMatchInfoListModel {
    Observable<List<ActMatchInfoEntity>> getActMatchInfoList(int start, int size);
}
