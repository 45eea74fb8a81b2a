/*
 * Builds a page of news entries locally, with no server call, and emits it one second after
 * subscription.
 */
package com.valrorio.app.module.act.model.impl;

import com.valrorio.app.module.act.entity.ActMatchInfoEntity;
import com.valrorio.app.module.act.model.ActMatchInfoListModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 赛事资讯列表——测试数据
 */
public class ActMatchInfoListModelImplTest implements ActMatchInfoListModel {
    @Override
    public Observable<List<ActMatchInfoEntity>> getActMatchInfoList(int start, int size) {
        List<ActMatchInfoEntity> result = new ArrayList<>(2);
        // Entries are numbered from start up to, but not including, start + size. For example,
        // start 20 and size 10 give ids 20 to 29, and a size of 0 or less yields an empty list.
        int number = start + size;
        for (int i = start; i < number; i++) {
            ActMatchInfoEntity tmp = new ActMatchInfoEntity();
            tmp.setName("测试赛事资讯名称：" + i);
            tmp.setTime("测试赛事资讯时间");
            tmp.setId(i);
            tmp.setImg("https://media.example/test/upload/policy/video_1526353823465.mp4");
            result.add(tmp);
        }
        return Observable
                .just(result)
                // 模拟延时
                .delay(1, TimeUnit.SECONDS);
        }
}
