/*
 * Builds a three-level result tree locally, with no server call, and emits it one second after
 * subscription; the search key does not change the data. Five top-level items each hold five
 * second-level items, and each of those holds ten ranked entries, so one emission carries 5 + 25 +
 * 250 objects.
 */
package com.valrorio.app.module.act.model.impl;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.act.entity.tree.ActTreeListFirst;
import com.valrorio.app.module.act.entity.tree.ActTreeListSecond;
import com.valrorio.app.module.act.entity.tree.ActTreeListSecondArrow;
import com.valrorio.app.module.act.entity.tree.ActTreeListThird;
import com.valrorio.app.module.act.entity.tree.ActTreeListThirdRankEntity;
import com.valrorio.app.module.act.model.ActGradesResultModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActGradesResultModelImplTest implements ActGradesResultModel {
    @Override
    public Observable<List<MultiItemEntity>> getActGradesResult(String searchKey) {
        List<MultiItemEntity> result = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            result.add(createFirstLevelItem(i + 1));
        }

        return Observable
                .just(result)
                .delay(1, TimeUnit.SECONDS);
    }

    /**
     * Top-level ids run from 1 to 5 because the caller passes i + 1. The id and name are set
     * before the children are built because both are handed down to them.
     */
    private ActTreeListFirst createFirstLevelItem(int i) {
        ActTreeListFirst entity = new ActTreeListFirst();
        entity.setId(i);
        entity.setName("测试一级数据：" + i);
        // 填充对应的二级数据内容
        entity.setSubItems(createSecondLevelItems(entity.getId(), entity.getName()));

        return entity;
    }

    private List<ActTreeListSecond> createSecondLevelItems(long parentId, String parentName) {
        List<ActTreeListSecond> result = new ArrayList<>(2);

        for (int i = 0; i < 5; i++) {
            // A child id is the parent id times ten plus the index, so parent 3 yields ids 30 to
            // 34. This keeps ids distinct across parents while each parent has fewer than ten
            // children.
            long id = parentId * 10 + i;

            ActTreeListSecondArrow entity = new ActTreeListSecondArrow();
            entity.setId(id);
            entity.setName(parentName + " 二级数据：" + id);
            // 填充对应的三级数据内容
            entity.setSubItems(createThirdLevelItems(entity.getId(), entity.getName()));


            result.add(entity);
        }
        return result;
    }

    /**
     * Every third-level list holds the same ten entries, with ranks and ids 0 to 9, whatever
     * parent id and name are passed in.
     */
    private List<ActTreeListThird> createThirdLevelItems(long parentId, String parentName) {
        List<ActTreeListThird> result = new ArrayList<>(2);
        int number = 10;
        for (int i = 0; i < number; i++) {
            ActTreeListThirdRankEntity tmp = new ActTreeListThirdRankEntity();
            tmp.setGroupName("团队名：" + i);
            tmp.setActName("节目名：" + i);
            tmp.setTypeName("节目类型：" + i);

            tmp.setRank(i);
            tmp.setRankDesc("排名：" + i);
            tmp.setId(i);

            result.add(tmp);
        }
        return result;
    }
}
