package com.valrorio.app.module.act.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Grade results matching a search key, emitted as mixed-type list items.
 */
public interface ActGradesResultModel {
    Observable<List<MultiItemEntity>> getActGradesResult(String searchKey);
}
