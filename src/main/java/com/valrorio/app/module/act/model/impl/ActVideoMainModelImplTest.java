/*
 * Builds the video home data locally and emits each result after one second, ignoring the ids
 * passed in. getActVideoMainList returns nine entries: three built from true and a label, each
 * followed by two built from video entities. getActVideoMatchHeaderVideo returns one entity with
 * id 1.
 */
package com.valrorio.app.module.act.model.impl;

import com.valrorio.app.module.act.entity.ActVideoListEntity;
import com.valrorio.app.module.act.entity.ActVideoMainEntity;
import com.valrorio.app.module.act.entity.ActVideoMatchHeaderEntity;
import com.valrorio.app.module.act.model.ActVideoMainModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActVideoMainModelImplTest implements ActVideoMainModel {

    @Override
    public Observable<List<ActVideoMainEntity>> getActVideoMainList(long arenaId, long matchId) {
        List<ActVideoMainEntity> result = new ArrayList<>(2);
        // The order is three repeats of one label entry followed by two video entries, so each
        // label precedes its pair of video entries.
        result.add(new ActVideoMainEntity(true, "类别1"));
        result.add(new ActVideoMainEntity(getListEntity()));
        result.add(new ActVideoMainEntity(getListEntity()));
        result.add(new ActVideoMainEntity(true, "类别2"));
        result.add(new ActVideoMainEntity(getListEntity()));
        result.add(new ActVideoMainEntity(getListEntity()));
        result.add(new ActVideoMainEntity(true, "类别3"));
        result.add(new ActVideoMainEntity(getListEntity()));
        result.add(new ActVideoMainEntity(getListEntity()));
        return Observable.just(result).delay(1, TimeUnit.SECONDS);
    }

    @Override
    public Observable<ActVideoMatchHeaderEntity> getActVideoMatchHeaderVideo(long arenaId) {
        ActVideoMatchHeaderEntity headerEntity = new ActVideoMatchHeaderEntity();
        headerEntity.setMatchName("测试比赛名称：");
        headerEntity.setMatchVideoUrl("https://media.example/test/upload/policy/video_1526353823465.mp4");
        headerEntity.setId(1);
        return Observable.just(headerEntity).delay(1, TimeUnit.SECONDS);
    }

    /**
     * Each call makes a new entity with id 0 and the same texts, so all six video entries in the
     * list look alike.
     */
    private ActVideoListEntity getListEntity() {
        ActVideoListEntity tmp = new ActVideoListEntity();
        tmp.setName("测试节目名称：");
        tmp.setDesc("测试节目介绍：");
        tmp.setVideoUrl("https://media.example/test/upload/policy/video_1526353823465.mp4");
        tmp.setId(0);
        return tmp;
    }
}
