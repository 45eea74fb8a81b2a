/*
 * Builds fake tidbit entries locally for ids start through start+size-1. Each entity is wrapped in
 * an ActNewsIndexSection and gets a numbered title, a numbered placeholder in the subtitle slot
 * and the shared remote image; no content text is set. The list is emitted after a one-second
 * delay.
 */
package com.valrorio.app.module.act.model.impl;

import com.valrorio.app.module.act.entity.ActNewsIndexEntity;
import com.valrorio.app.module.act.entity.ActNewsIndexSection;
import com.valrorio.app.module.act.model.ActNewsTidbitListModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 艺术节-花絮测试数据
 */
public class ActNewsTidbitListModelImplTest implements ActNewsTidbitListModel {

    @Override
    public Observable<List<ActNewsIndexSection>> getActNewsBackstageList(int start, int size) {
        List<ActNewsIndexSection> result = new ArrayList<>();
        ActNewsIndexSection tmp;
        ActNewsIndexEntity item;
        // For start 0 and size 3 this yields ids 0, 1 and 2. If size is not positive, the list is
        // empty.
        for (int i = start, count = start + size; i < count; i++) {
            item = new ActNewsIndexEntity();
            tmp = new ActNewsIndexSection(item);
            item.setTitle("测试幕后花絮名称：" + i);
            item.setSubTitle("测试时间：" + i);
            item.setId(i);
            item.setImg("https://t12.baidu.com/it/u=1890943493,2620800673&fm=173&app=25&f=JPEG?w=500&h=334&s=89305D901AEA028CE008DDF5030040A1");
            result.add(tmp);
        }
        return Observable.just(result).delay(1000L, TimeUnit.MILLISECONDS);
    }

}
