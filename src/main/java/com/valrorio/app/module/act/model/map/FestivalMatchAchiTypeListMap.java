/*
 * Builds a two-level ranking tree from achievement type records. Each type becomes an
 * ActTreeListSecondAsTop node, and each achievement under it becomes an
 * ActTreeListThirdRankEntity. The helper names say first and second level, but the nodes they
 * create are the AsTop and third-level types. Response order is kept at both levels, and the type
 * id is parsed with Long.valueOf.
 */
package com.valrorio.app.module.act.model.map;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMatchAchiListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMatchAchiTypeListData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.act.entity.tree.ActTreeListSecondAsTop;
import com.valrorio.app.module.act.entity.tree.ActTreeListThird;
import com.valrorio.app.module.act.entity.tree.ActTreeListThirdRankEntity;
import com.valrorio.app.module.utils.rxjava.BaseListMap;

import java.util.ArrayList;
import java.util.List;

public class FestivalMatchAchiTypeListMap
        extends BaseListMap<UserMobileResArtFestivalMatchAchiTypeListData, MultiItemEntity> {
    @Override
    protected MultiItemEntity parseRespData(UserMobileResArtFestivalMatchAchiTypeListData respData) {
        return createFirstLevelItem(respData);
    }

    private ActTreeListSecondAsTop createFirstLevelItem(UserMobileResArtFestivalMatchAchiTypeListData matchAchiType) {
        final ActTreeListSecondAsTop entity = new ActTreeListSecondAsTop();
        entity.setId(Long.valueOf(matchAchiType.getActBigTypeId()));
        entity.setName(matchAchiType.getActBigTypeName());
        entity.setSubItems(createSecondLevelItems(matchAchiType.getAchiList()));
        return entity;
    }

    /**
     * The achievement list must be non-null because it is iterated directly; an empty list leaves
     * the node without children.
     */
    private List<ActTreeListThird> createSecondLevelItems(List<UserMobileResArtFestivalMatchAchiListData> matchAchiList) {
        List<ActTreeListThird> result = new ArrayList<>(2);
        for (UserMobileResArtFestivalMatchAchiListData matchAchi : matchAchiList) {
            result.add(createSecondLevelItem(matchAchi));
        }
        return result;
    }

    private ActTreeListThird createSecondLevelItem(UserMobileResArtFestivalMatchAchiListData matchAchi) {
        final ActTreeListThirdRankEntity entity = new ActTreeListThirdRankEntity();
        entity.setGroupName(matchAchi.getTeamName());
        entity.setActName(matchAchi.getActName());
        entity.setTypeName(matchAchi.getActBigTypeName() + "-" + matchAchi.getActSmallTypeName());
        entity.setRankDesc(matchAchi.getUpDesc());
        // The title type must be numeric text, so "2" gives rank 2; otherwise Integer.valueOf
        // throws NumberFormatException.
        int rank = Integer.valueOf(matchAchi.getTitleType());
        entity.setRank(rank);
        // The rank text shown is the title type name, because this call replaces the up
        // description set a few lines above.
        entity.setRankDesc(matchAchi.getTitleTypeName());
        return entity;
    }
}
