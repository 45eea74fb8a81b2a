package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActMatchInfoEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Paged match info entries, narrowed by an integer type argument.
 */
public interface ActMatchInfoListModel {
    Observable<List<ActMatchInfoEntity>> getActMatchInfoList(int page, int type);
}
