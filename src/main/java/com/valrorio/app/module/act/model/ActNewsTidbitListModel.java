package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActNewsIndexSection;

import io.reactivex.Observable;

import java.util.List;

/**
 * Backstage sections by type then page, with no count argument.
 */
public interface ActNewsTidbitListModel {
    Observable<List<ActNewsIndexSection>> getActNewsBackstageList(int type, int page);

}
