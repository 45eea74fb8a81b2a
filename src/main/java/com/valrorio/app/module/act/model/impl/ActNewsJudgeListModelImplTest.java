/*
 * Generates fake judge entries for ids start through start+size-1 without any network request.
 * Each entity is wrapped in an ActNewsIndexSection, filled with numbered placeholder name, comment
 * and profile text, and given the same remote image. The list is emitted after one second.
 */
package com.valrorio.app.module.act.model.impl;

import com.valrorio.app.module.act.entity.ActNewsIndexEntity;
import com.valrorio.app.module.act.entity.ActNewsIndexSection;
import com.valrorio.app.module.act.model.ActNewsJudgeListModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 艺术节-新闻-评委列表假数据
 */
public class ActNewsJudgeListModelImplTest implements ActNewsJudgeListModel {

    @Override
    public Observable<List<ActNewsIndexSection>> getActNewsCommentList(int start, int size) {
        List<ActNewsIndexSection> result = new ArrayList<>();
        ActNewsIndexSection tmp;
        ActNewsIndexEntity item;
        // For start 5 and size 2 this yields ids 5 and 6. A size of zero or less yields an empty
        // list.
        for (int i = start, count = start + size; i < count; i++) {
            item = new ActNewsIndexEntity();
            tmp = new ActNewsIndexSection(item);
            item.setTitle("测试评委名称：" + i);
            item.setSubTitle("测试评委点评内容：" + i);
            item.setContent("测试评委简介：" + i);
            item.setId(i);
            // Every fake item points at this same remote image address, so loading it needs
            // network access.
            item.setImg("https://t12.baidu.com/it/u=1890943493,2620800673&fm=173&app=25&f=JPEG?w=500&h=334&s=89305D901AEA028CE008DDF5030040A1");
            result.add(tmp);
        }
        return Observable.just(result).delay(1000L, TimeUnit.MILLISECONDS);
    }

}
