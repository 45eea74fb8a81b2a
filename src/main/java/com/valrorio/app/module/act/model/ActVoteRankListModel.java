/*
 * Emits vote rank entries for one long id as mixed-type list items.
 */
package com.valrorio.app.module.act.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ActVoteRankListModel {
    Observable<List<MultiItemEntity>> getActVoteRankList(long id);
}
