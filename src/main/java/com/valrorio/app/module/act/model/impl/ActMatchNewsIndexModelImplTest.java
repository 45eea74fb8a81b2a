/*
 * Builds the news index page by combining judge entries from ActNewsJudgeListModelImplTest with
 * backstage entries from ActNewsTidbitListModelImplTest into one sectioned list. Both models are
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

public class ActMatchNewsIndexModelImplTest implements ActMatchNewsIndexModel {

    @Override
    public Observable<List<ActNewsIndexSection>> getNewsIndexList(int start, int size) {
        // 拆分两个模块，最后再合并去
        ActNewsJudgeListModelImplTest judgeModel = new ActNewsJudgeListModelImplTest();
        ActNewsTidbitListModelImplTest tidbitModel = new ActNewsTidbitListModelImplTest();

        // zip waits until both sources have emitted and pairs their first lists. If either source
        // errors, the result errors, and if either completes empty, the result completes without
        // emitting.
        return Observable.zip(judgeModel.getActNewsCommentList(start, size),
                tidbitModel.getActNewsBackstageList(start, size),
                new BiFunction<List<ActNewsIndexSection>, List<ActNewsIndexSection>, List<ActNewsIndexSection>>() {
                    @Override
                    public List<ActNewsIndexSection> apply(List<ActNewsIndexSection> mActNewsIndexSections, List<ActNewsIndexSection> mActNewsIndexSections2) throws Exception {
                        List<ActNewsIndexSection> result = new ArrayList<>(2);
                        // Header order decides the section order on screen. Every emitted pair
                        // gets newly created fragments for its two headers.
                        result.add(new ActNewsIndexSection(true, "评委风采", ActMatchNewsJudgesListFragment.newInstance()));
                        result.addAll(mActNewsIndexSections);
                        result.add(new ActNewsIndexSection(true, "幕后花絮", ActMatchNewsTidbitListFragment.newInstance()));
                        result.addAll(mActNewsIndexSections2);
                        return result;
                    }
               });
    }
}
