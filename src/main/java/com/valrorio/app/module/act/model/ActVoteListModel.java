package com.valrorio.app.module.act.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Vote entries matching a search key, as mixed-type list items.
 */
public interface ActVoteListModel {
    Observable<List<MultiItemEntity>> getVoteList(String searchKey);
}
