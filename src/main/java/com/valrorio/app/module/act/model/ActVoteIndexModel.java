package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActVoteIndexEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Vote categories chosen by a top-or-bottom flag and page number.
 */
public interface ActVoteIndexModel {
    Observable<List<ActVoteIndexEntity>> getActVoteCategory(int topOrBottom, int pageNum);
}
