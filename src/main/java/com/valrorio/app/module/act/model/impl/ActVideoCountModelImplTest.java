/*
 * Answers a play report locally with an empty string after one second, ignoring arenaId and
 * sending nothing.
 */
package com.valrorio.app.module.act.model.impl;

import com.valrorio.app.module.act.model.ActVideoCountModel;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class ActVideoCountModelImplTest implements ActVideoCountModel {

    @Override
    public Observable<String> countPlay(String arenaId) {
        return Observable.just("").delay(1, TimeUnit.SECONDS);
    }
}
