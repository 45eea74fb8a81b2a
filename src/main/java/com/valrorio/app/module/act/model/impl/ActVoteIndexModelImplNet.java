/*
 * Supplies the vote screen's entries without any server call. It emits two items, each pairing a
 * label with the result of a fragment's newInstance(), after 16 ms. start and size are not read.
 */
package com.valrorio.app.module.act.model.impl;

import com.valrorio.app.module.act.entity.ActVoteIndexEntity;
import com.valrorio.app.module.act.model.ActVoteIndexModel;
import com.valrorio.app.module.act.vote.fragment.ActVoteListFragment;
import com.valrorio.app.module.act.vote.fragment.ActVoteResultListFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActVoteIndexModelImplNet implements ActVoteIndexModel {

    @Override
    public Observable<List<ActVoteIndexEntity>> getActVoteCategory(int start, int size) {
        List<ActVoteIndexEntity> result = new ArrayList<>(2);
        // The vote list entry is added first and the award result list entry second; consumers
        // receive them in this order.
        result.add(createVoteMenu());
        result.add(createVoteResultMenu());
        // The 16 ms delay still makes the emission asynchronous, on RxJava's computation scheduler
        // by default.
        return Observable.just(result).delay(16, TimeUnit.MILLISECONDS);
    }

    private ActVoteIndexEntity createVoteMenu() {
        return new ActVoteIndexEntity("投票", ActVoteListFragment.newInstance());
    }

    private ActVoteIndexEntity createVoteResultMenu() {
        return new ActVoteIndexEntity("获奖名单", ActVoteResultListFragment.newInstance());
    }
}
