/*
 * Returns a fixed three-level vote tree after a one-second delay, implementing ActVoteListModel
 * with locally built data instead of a request. getVoteList builds five first-level nodes with ids
 * 1 to 5. Each of them gets five arrow-style second-level nodes, and each of those gets ten vote
 * entries. One emission therefore carries 5 top nodes holding 25 second-level and 250 third-level
 * items.
 */
package com.valrorio.app.module.act.model.impl;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.act.entity.tree.ActTreeListFirst;
import com.valrorio.app.module.act.entity.tree.ActTreeListSecond;
import com.valrorio.app.module.act.entity.tree.ActTreeListSecondArrow;
import com.valrorio.app.module.act.entity.tree.ActTreeListThird;
import com.valrorio.app.module.act.entity.tree.ActTreeListThirdVoteEntity;
import com.valrorio.app.module.act.model.ActVoteListModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/*
* 投票列表 测试
*/
public class ActVoteListModelImplTest implements ActVoteListModel {
    @Override
    public Observable<List<MultiItemEntity>> getVoteList(String searchKey) {
        final List<MultiItemEntity> result = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            result.add(createFirstLevelItem(i + 1));
        }
        // Observable.just emits the whole list once. delay shifts that emission by one second, and
        // RxJava runs the delay on its computation scheduler by default, so subscribers receive
        // the list off the calling thread.
        return Observable.just(result).delay(1, TimeUnit.SECONDS);
    }

    private ActTreeListFirst createFirstLevelItem(int i) {
        ActTreeListFirst entity = new ActTreeListFirst();
        entity.setId(i);
        entity.setName("测试一级数据：" + i);
        entity.setSubItems(createSecondLevelItems(entity.getId(), entity.getName()));
        return entity;
    }

    private List<ActTreeListSecond> createSecondLevelItems(long parentId, String parentName) {
        List<ActTreeListSecond> result = new ArrayList<>(2);
        for (int i = 0; i < 5; i++) {
            // Child ids are derived from the parent id, so parent 3 gives ids 30 to 34. The ids
            // stay distinct across parents only while the child index stays below 10.
            long id = parentId * 10 + i;
            ActTreeListSecondArrow entity = new ActTreeListSecondArrow();
            entity.setId(id);
            entity.setName(parentName + " 二级数据：" + id);
            entity.setSubItems(createThirdLevelItems(entity.getId(), entity.getName()));
            result.add(entity);
        }
        return result;
    }

    private List<ActTreeListThird> createThirdLevelItems(long parentId, String parentName) {
        List<ActTreeListThird> result = new ArrayList<>(2);
        // Every second-level node gets the same ten entries, whose ids and vote counts run from 0
        // to 9.
        for (int i = 0; i < 10; i++) {
            final ActTreeListThirdVoteEntity tmp = new ActTreeListThirdVoteEntity();
            tmp.setGroupName("团队名：" + i);
            tmp.setActName("节目名：" + i);
            tmp.setTypeName("节目类型：" + i);
            tmp.setVoteCount(i);
            tmp.setId(i);
            result.add(tmp);
        }
        return result;
    }
}
