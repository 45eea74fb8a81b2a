/*
 * Produces a fixed, locally built match tree in the same row shape as the network model, so the
 * list screen can run without a server. The search key is ignored. The list is emitted once after
 * a one-second delay, which under RxJava's default delay scheduler arrives off the calling thread.
 */
package com.valrorio.app.module.match.matchquery.model.impl;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.match.matchquery.bean.MatchItemData;
import com.valrorio.app.module.match.matchquery.bean.QueryMatchLevelFirst;
import com.valrorio.app.module.match.matchquery.bean.QueryMatchLevelSecond;
import com.valrorio.app.module.match.matchquery.bean.QueryMatchLevelThird;
import com.valrorio.app.module.match.matchquery.model.MatchQueryModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MatchQueryModelImplTest implements MatchQueryModel {

    /**
     * 查询赛事列表
     *
     * @param searchKey 查询关键字
     */
    @Override
    public Observable<List<MultiItemEntity>> getMatch(String searchKey) {
        List<MultiItemEntity> list = new ArrayList<>();

        // 一类
        list.add(getFirstCategoryMatch());

        // 二类
        list.add(getSecondCategoryMatch());


        // The delay mimics network latency; subscribers must tolerate the emission arriving on
        // another thread.
        return Observable.just(list).delay(1, TimeUnit.SECONDS);
    }


    /**
     * Builds the first group with 12 second-level entries titled "Item: 0" to "Item: 11", each
     * carrying match details.
     */
    private QueryMatchLevelFirst getFirstCategoryMatch(){

        QueryMatchLevelFirst first = new QueryMatchLevelFirst("一类赛");

        for (int i = 0; i < 12; i++) {

            QueryMatchLevelSecond second = new QueryMatchLevelSecond("Item: " + i);
            second.setMatchItemData(getMatchIdData(i));

            // 加入到子项
            first.addSubItem(second);
        }

        return first;
    }


    /**
     * Derives all fields from one number, matchId = i % 7 + 1, so IDs cycle from 1 to 7. For
     * example i = 8 gives ID 2, 20 sign-ups, state 2 and the name "职工: 2".
     */
    private MatchItemData getMatchIdData(int i){
        MatchItemData itemData = new MatchItemData();
        int matchId = i % 7 + 1;
        itemData.setMatchId(matchId);
        itemData.setSignUpCount(matchId * 10);
        itemData.setState(matchId);
        itemData.setWorkName("职工: " + matchId);
        return itemData;
    }

    /**
     * Builds the second group: five regions, "地区1" to "地区5", each holding seven third-level
     * entries with IDs 1 to 7.
     */
    private QueryMatchLevelFirst getSecondCategoryMatch(){
        QueryMatchLevelFirst first = new QueryMatchLevelFirst("二类赛");

        // 第二级
        for (int i = 0; i < 5; i++) {
            first.addSubItem(new QueryMatchLevelSecond("地区" + (i + 1)));
        }

        // 第三级
        List<QueryMatchLevelSecond> secondList = first.getSubItems();
        for (QueryMatchLevelSecond second : secondList){
            for (int i = 0; i < 7; i++) {
                QueryMatchLevelThird third = new QueryMatchLevelThird();
                third.setMatchItemData(getMatchIdData(i));

                // 加入到子项
                second.addSubItem(third);
            }
        }

        return first;
    }
}
