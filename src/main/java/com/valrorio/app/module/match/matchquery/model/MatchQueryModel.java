/*
 * Declares the contract for loading the match list: a search key goes in and one observable emits
 * adapter-ready multi-type rows.
 */
package com.valrorio.app.module.match.matchquery.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.reactivex.Observable;

import java.util.List;

public interface MatchQueryModel {

    /**
     * 查询赛事列表
     *
     * @param searchKey 查询关键字
     */
    Observable<List<MultiItemEntity>> getMatch(final String searchKey);
}
