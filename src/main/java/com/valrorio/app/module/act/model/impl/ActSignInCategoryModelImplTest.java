/*
 * Builds a two-level category list locally and emits it after one second. There are ten top items
 * with ids 1 to 10, and each gets ten sub-items from createSubItems keyed by the top item's id.
 */
package com.valrorio.app.module.act.model.impl;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.act.entity.ActCategoryFirst;
import com.valrorio.app.module.act.entity.ActCategorySecond;
import com.valrorio.app.module.act.model.ActSignInCategoryModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActSignInCategoryModelImplTest implements ActSignInCategoryModel {

    @Override
    public Observable<List<MultiItemEntity>> getActSignInCategoryList() {
        List<MultiItemEntity> result = new ArrayList<>(2);
        // i + 1 makes the top ids run from 1 to 10, not from 0 to 9.
        for (int i = 0; i < 10; i++) {
            result.add(createTopItem(i + 1));
        }
        return Observable.just(result).delay(1, TimeUnit.SECONDS);
    }

    private MultiItemEntity createTopItem(int id) {
        ActCategoryFirst entity = new ActCategoryFirst();
        entity.setId(id);
        entity.setName("一级Item：" + id);
        entity.setSubItems(createSubItems(id));
        return entity;
    }

    private List<ActCategorySecond> createSubItems(int parId) {
        List<ActCategorySecond> result = new ArrayList<>(2);
        for (int i = 0; i < 10; i++) {
            ActCategorySecond items = new ActCategorySecond();
            // Sub-item ids are parId * 10 + i, e.g. parent 3 gets 30 to 39 and parent 10 gets 100
            // to 109. Because i stays below 10, no two sub-items share an id.
            items.setId(parId * 10 + i);
            // The name reuses the top item's text prefix with the computed sub-item id appended.
            items.setName("一级Item：" + items.getId());
            result.add(items);
        }
        return result;
    }
}
