/*
 * Builds a two-level ranked tree locally and emits it after one second. getWinnerRankList ignores
 * matchId and calls createFirstLevelItem for ids 1 to 5. Each call attaches a fresh ten-entry list
 * from createThirdLevelItems, so the result holds five top entries with ten ranked children each.
 */
package com.valrorio.app.module.act.model.impl;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.act.entity.tree.ActTreeListSecond;
import com.valrorio.app.module.act.entity.tree.ActTreeListSecondAsTop;
import com.valrorio.app.module.act.entity.tree.ActTreeListThird;
import com.valrorio.app.module.act.entity.tree.ActTreeListThirdRankEntity;
import com.valrorio.app.module.act.model.ActQueryWinnersRankModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActQueryWinnersRankModelImplTest implements ActQueryWinnersRankModel {

    @Override
    public Observable<List<MultiItemEntity>> getWinnerRankList(long matchId) {
        List<MultiItemEntity> result = new ArrayList<>();
        // Ids start at 1, so the top entries are numbered 1 to 5.
        for (int i = 0; i < 5; i++) {
            result.add(createFirstLevelItem(i + 1));
        }
        return Observable.just(result).delay(1, TimeUnit.SECONDS);
    }

    /**
     * Returns an ActTreeListSecondAsTop through the ActTreeListSecond type, which compiles only
     * because the former is assignable to the latter.
     */
    private ActTreeListSecond createFirstLevelItem(int id) {
        ActTreeListSecondAsTop top = new ActTreeListSecondAsTop();
        top.setId(id);
        top.setName("测试一级数据：" + id);
        // The children are set on the top entry itself, so each of the five top entries carries
        // its own list.
        top.setSubItems(createThirdLevelItems(top.getId(), top.getName()));
        return top;
    }

    /**
     * Each call builds ten new entities whose id, rank and text suffix all equal the loop index 0
     * to 9, so rank 0 is the first row. Every top entry gets the same values, but in separate
     * objects.
     */
    private List<ActTreeListThird> createThirdLevelItems(long parentId, String parentName) {
        List<ActTreeListThird> result = new ArrayList<>(2);
        int until = 10;
        for (int i = 0; i < until; i++) {
            ActTreeListThirdRankEntity entity = new ActTreeListThirdRankEntity();
            entity.setGroupName("团队名：" + i);
            entity.setActName("测试节目：" + i);
            entity.setTypeName("节目类型：" + i);
            entity.setRank(i);
            entity.setRankDesc("排名：" + i);
            entity.setId(i);
            result.add(entity);
        }
        return result;
    }
}
