package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActNewsIndexSection;

import io.reactivex.Observable;

import java.util.List;

/**
 * Paged news index grouped into sections, taking start and size.
 */
public interface ActMatchNewsIndexModel {
    Observable<List<ActNewsIndexSection>> getNewsIndexList(int start, int size);
}
