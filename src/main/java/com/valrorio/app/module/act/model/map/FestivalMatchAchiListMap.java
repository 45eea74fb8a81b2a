/*
 * Builds a three-level tree from arena achievement records. Each arena becomes an
 * ActTreeListFirst, each act big type under it an ActTreeListSecondArrow, and each achievement an
 * ActTreeListThirdRankEntity. Data flows top-down from parseRespData through
 * createSecondLevelItems to createThirdLevelItems, keeping the response order at every level. Ids
 * and the title type are parsed from strings, so one bad numeric field fails the whole record.
 */
package com.valrorio.app.module.act.model.map;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMatchAchiArenaListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMatchAchiListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMatchAchiTypeListData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.act.entity.tree.ActTreeListFirst;
import com.valrorio.app.module.act.entity.tree.ActTreeListSecond;
import com.valrorio.app.module.act.entity.tree.ActTreeListSecondArrow;
import com.valrorio.app.module.act.entity.tree.ActTreeListThird;
import com.valrorio.app.module.act.entity.tree.ActTreeListThirdRankEntity;
import com.valrorio.app.module.utils.rxjava.BaseListMap;

import java.util.ArrayList;
import java.util.List;

public class FestivalMatchAchiListMap
        extends BaseListMap<UserMobileResArtFestivalMatchAchiArenaListData, MultiItemEntity> {
    @Override
    protected MultiItemEntity parseRespData(UserMobileResArtFestivalMatchAchiArenaListData respData) {
        final ActTreeListFirst firstEntity = new ActTreeListFirst();
        firstEntity.setId(Long.valueOf(respData.getArenaId()));
        firstEntity.setName(respData.getArenaName());
        firstEntity.setSubItems(createSecondLevelItems(respData.getTypeList()));
        return firstEntity;
    }

    /**
     * The type list must be non-null because it is iterated directly, and an empty list gives an
     * arena with no children. The initial capacity only sizes the backing array and does not limit
     * how many items are added.
     */
    private List<ActTreeListSecond> createSecondLevelItems(List<UserMobileResArtFestivalMatchAchiTypeListData> matchAchiTypeList) {
        final List<ActTreeListSecond> result = new ArrayList<>(2);
        for (UserMobileResArtFestivalMatchAchiTypeListData matchAchiType : matchAchiTypeList) {
            result.add(createSecondLevelItem(matchAchiType));
        }
        return result;
    }

    private ActTreeListSecond createSecondLevelItem(UserMobileResArtFestivalMatchAchiTypeListData secondItem) {
        ActTreeListSecondArrow entity = new ActTreeListSecondArrow();
        entity.setName(secondItem.getActBigTypeName());
        // The big type id is parsed with Long.valueOf, which throws NumberFormatException on
        // non-numeric text.
        entity.setId(Long.valueOf(secondItem.getActBigTypeId()));
        entity.setSubItems(createThirdLevelItems(secondItem.getAchiList()));
        return entity;
    }

    private List<ActTreeListThird> createThirdLevelItems(List<UserMobileResArtFestivalMatchAchiListData> matchAchiList) {
        final List<ActTreeListThird> result = new ArrayList<>(2);
        // The achievement list must also be non-null, for the same reason as the type list.
        for (UserMobileResArtFestivalMatchAchiListData matchAchi : matchAchiList) {
            result.add(createThirdLevelItem(matchAchi));
        }
        return result;
    }

    /**
     * Each leaf shows the team, the act and a type label joined with a hyphen, such as
     * "Dance-Folk". Its rank number comes from the title type and its rank text from the title
     * type name, so title type "1" gives rank 1.
     */
    private ActTreeListThird createThirdLevelItem(UserMobileResArtFestivalMatchAchiListData thirdItem) {
        final ActTreeListThirdRankEntity entity = new ActTreeListThirdRankEntity();
        entity.setGroupName(thirdItem.getTeamName());
        entity.setActName(thirdItem.getActName());
        entity.setTypeName(thirdItem.getActBigTypeName() + "-" + thirdItem.getActSmallTypeName());
        entity.setRankDesc(thirdItem.getTitleTypeName());
        entity.setRank(Integer.valueOf(thirdItem.getTitleType()));
        return entity;
    }
}
