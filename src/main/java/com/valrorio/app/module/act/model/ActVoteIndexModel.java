package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActVoteIndexEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Vote categories for a start offset and page size.
 */
public interface ActVoteIndexModel {
    Observable<List<ActVoteIndexEntity>> getActVoteCategory(int start, int size);
}
