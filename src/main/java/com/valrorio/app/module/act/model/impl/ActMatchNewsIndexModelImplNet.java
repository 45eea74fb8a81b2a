/*
 * Builds the news index page by combining judge entries from ActNewsJudgeListModelImplNet with
 * backstage entries from ActNewsTidbitListModelImplNet into one sectioned list. Both models are
 * created fresh on each call. The merged list holds a judges header, then its entries, then a
 * backstage header, then its entries.
 */
package com.valrorio.app.module.act.model.impl;

import com.valrorio.app.module.act.entity.ActNewsIndexSection;
import com.valrorio.app.module.act.model.ActMatchNewsIndexModel;
import com.valrorio.app.module.act.news.fragment.ActMatchNewsJudgesListFragment;
import com.valrorio.app.module.act.news.fragment.ActMatchNewsTidbitListFragment;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class ActMatchNewsIndexModelImplNet implements ActMatchNewsIndexModel {
    @Override
    public Observable<List<ActNewsIndexSection>> getNewsIndexList(int start, int size) {
        // 拆分两个模块，最后再合并去
        ActNewsJudgeListModelImplNet judgeModel = new ActNewsJudgeListModelImplNet();
        ActNewsTidbitListModelImplNet tidbitModel = new ActNewsTidbitListModelImplNet();

        // zip pairs the first emission of each source, so the merged list appears only after both
        // have emitted. An error in either source fails the result, and a source that completes
        // without emitting ends it with no list.
        return Observable.zip(judgeModel.getActNewsCommentList(start, size),
                tidbitModel.getActNewsBackstageList(start, size),
                new BiFunction<List<ActNewsIndexSection>, List<ActNewsIndexSection>, List<ActNewsIndexSection>>() {
                    @Override
                    public List<ActNewsIndexSection> apply(List<ActNewsIndexSection> mActNewsIndexSections, List<ActNewsIndexSection> mActNewsIndexSections2) throws Exception {
                        List<ActNewsIndexSection> result = new ArrayList<>(2);
                        // Each header is flagged true and carries its own fragment instance,
                        // created anew for every emitted pair.
                        result.add(new ActNewsIndexSection(true, "评委风采", ActMatchNewsJudgesListFragment.newInstance()));
                        result.addAll(mActNewsIndexSections);
                        result.add(new ActNewsIndexSection(true, "幕后花絮", ActMatchNewsTidbitListFragment.newInstance()));
                        result.addAll(mActNewsIndexSections2);
                        return result;
                    }
                });
    }
}
