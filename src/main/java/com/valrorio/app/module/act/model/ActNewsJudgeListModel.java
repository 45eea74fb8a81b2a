package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActNewsIndexSection;

import io.reactivex.Observable;

import java.util.List;

/**
 * Comment sections by type then page, with no count argument.
 */
public interface ActNewsJudgeListModel {
    Observable<List<ActNewsIndexSection>> getActNewsCommentList(int type, int page);

}
