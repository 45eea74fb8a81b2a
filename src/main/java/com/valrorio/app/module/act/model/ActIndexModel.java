package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActIndexEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Paged index entries, where start and size select the slice requested.
 */
public interface ActIndexModel {
    Observable<List<ActIndexEntity>> getActIndex(int start,int size);
}
