package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActNewsIndexSection;

import io.reactivex.Observable;

import java.util.List;

/**
 * Comment sections paged by start and size.
 */
public interface ActNewsJudgeListModel {
    Observable<List<ActNewsIndexSection>> getActNewsCommentList(int start, int size);

}
