/*
 * Generates a page of numbered video entries locally, ignoring the three filter ids, and emits it
 * after one second. Every entry points at the same video address.
 */
package com.valrorio.app.module.act.model.impl;

import com.valrorio.app.module.act.entity.ActVideoListEntity;
import com.valrorio.app.module.act.model.ActVideoListModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActVideoListModelImplTest implements ActVideoListModel {

    @Override
    public Observable<List<ActVideoListEntity>> getVideoList(long arenaId, long matId, long actTypeId, int start, int size) {
        List<ActVideoListEntity> result = new ArrayList<>(2);
        // Ids span start to start + size - 1, e.g. start 0 and size 2 give 0 and 1. A size of 0 or
        // less gives an empty list.
        int until = start + size;
        for (int i = start; i < until; i++) {
            ActVideoListEntity tmp = new ActVideoListEntity();
            tmp.setName("测试节目名称：" + i);
            tmp.setDesc("测试节目介绍：" + i);
            tmp.setVideoUrl("https://media.example/test/upload/policy/video_1526353823465.mp4");
            tmp.setId(i);
            result.add(tmp);
        }
        return Observable.just(result).delay(1, TimeUnit.SECONDS);
    }
}
