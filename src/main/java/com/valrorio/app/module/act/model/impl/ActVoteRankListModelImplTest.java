/*
 * Returns a fixed two-level ranking tree after a one-second delay, implementing
 * ActVoteRankListModel with locally built data. Five ActTreeListSecondAsTop nodes with ids 1 to 5
 * each hold ten rank entries, which gives 50 leaf items per emission. The single emission happens
 * on RxJava's default computation scheduler.
 */
package com.valrorio.app.module.act.model.impl;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.act.entity.tree.ActTreeListSecond;
import com.valrorio.app.module.act.entity.tree.ActTreeListSecondAsTop;
import com.valrorio.app.module.act.entity.tree.ActTreeListThird;
import com.valrorio.app.module.act.entity.tree.ActTreeListThirdRankEntity;
import com.valrorio.app.module.act.model.ActVoteRankListModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/*
* 投票排名 测试
*/
public class ActVoteRankListModelImplTest implements ActVoteRankListModel {
    @Override
    public Observable<List<MultiItemEntity>> getActVoteRankList(long matchId) {
        final List<MultiItemEntity> result = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            result.add(createFirstLevelItem(i + 1));
        }
        return Observable.just(result).delay(1, TimeUnit.SECONDS);
    }

    /**
     * Despite the first-level name, the node built here is an ActTreeListSecondAsTop, returned as
     * an ActTreeListSecond. The tree therefore has no ActTreeListFirst layer.
     */
    private ActTreeListSecond createFirstLevelItem(int i) {
        ActTreeListSecondAsTop entity = new ActTreeListSecondAsTop();
        entity.setId(i);
        entity.setName("测试一级数据：" + i);
        entity.setSubItems(createThirdLevelItems(entity.getId(), entity.getName()));
        return entity;
    }

    private List<ActTreeListThird> createThirdLevelItems(long parentId, String parentName) {
        List<ActTreeListThird> result = new ArrayList<>(2);
        for (int i = 0; i < 10; i++) {
            final ActTreeListThirdRankEntity tmp = new ActTreeListThirdRankEntity();
            tmp.setGroupName("团队名：" + i);
            // Act names are left empty, while the team, type and rank labels carry the index; for
            // example, entry 3 gets labels ending in 3.
            tmp.setActName("");
            tmp.setTypeName("节目类型：" + i);
            tmp.setRankDesc("排名：" + i);
            tmp.setId(i);
            result.add(tmp);
        }
        return result;
    }
}
