package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActNewsIndexSection;

import io.reactivex.Observable;

import java.util.List;

/**
 * Backstage sections paged by start and size.
 */
public interface ActNewsTidbitListModel {
    Observable<List<ActNewsIndexSection>> getActNewsBackstageList(int start, int size);

}
