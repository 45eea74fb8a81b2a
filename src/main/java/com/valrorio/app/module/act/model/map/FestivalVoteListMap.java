package com.valrorio.app.module.act.model.map;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalVoteArenaListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalVoteBigActListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalVoteBigTypeListData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.act.entity.tree.ActTreeListFirst;
import com.valrorio.app.module.act.entity.tree.ActTreeListSecond;
import com.valrorio.app.module.act.entity.tree.ActTreeListSecondArrow;
import com.valrorio.app.module.act.entity.tree.ActTreeListThird;
import com.valrorio.app.module.act.entity.tree.ActTreeListThirdVoteEntity;
import com.valrorio.app.module.utils.rxjava.BaseListMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a three-level expandable tree from one vote arena item. The arena becomes an
 * ActTreeListFirst, each of its big types becomes an ActTreeListSecondArrow, and each act under a
 * type becomes an ActTreeListThirdVoteEntity that carries its vote count. parseRespData starts the
 * chain, and each level's create method attaches its children through setSubItems. The whole
 * subtree is therefore complete before the root is returned as a MultiItemEntity.
 */
public class FestivalVoteListMap extends BaseListMap<UserMobileResArtFestivalVoteArenaListData, MultiItemEntity> {

    @Override
    protected MultiItemEntity parseRespData(UserMobileResArtFestivalVoteArenaListData respData) {

        ActTreeListFirst firstLevel = new ActTreeListFirst();
        firstLevel.setId(Long.valueOf(respData.getArenaId()));
        firstLevel.setName(respData.getArenaName());
        // An empty big type list gives an arena with an empty child list, while a null list throws
        // NullPointerException in the loop of createSecondLevelItems.
        firstLevel.setSubItems(createSecondLevelItems(respData.getBigTypeList()));

        return firstLevel;
    }

    /**
     * 创建第二层级的数据对象
     */
    private List<ActTreeListSecond> createSecondLevelItems(List<UserMobileResArtFestivalVoteBigTypeListData> voteBigTypeList) {
        List<ActTreeListSecond> result = new ArrayList<>(2);
        for (UserMobileResArtFestivalVoteBigTypeListData voteBigTypeData : voteBigTypeList) {
            result.add(createSecondLevelItem(voteBigTypeData));
        }
        return result;
    }

    private ActTreeListSecond createSecondLevelItem(UserMobileResArtFestivalVoteBigTypeListData secondItem) {
        // The concrete second-level node is ActTreeListSecondArrow, returned through its
        // ActTreeListSecond base type.
        ActTreeListSecondArrow entity = new ActTreeListSecondArrow();
        entity.setName(secondItem.getActBigTypeName());
        entity.setId(Long.valueOf(secondItem.getActBigTypeId()));
        // Each big type's own act list becomes its children, so the nesting follows the response:
        // arena, then big types, then acts.
        entity.setSubItems(createThirdLevelItems(secondItem.getActList()));
        return entity;
    }

    /**
     * 创建第三级的数据对象
     */
    private List<ActTreeListThird> createThirdLevelItems(List<UserMobileResArtFestivalVoteBigActListData> voteBigActList) {
        List<ActTreeListThird> result = new ArrayList<>(2);
        for (UserMobileResArtFestivalVoteBigActListData voteBigActData : voteBigActList) {
            result.add(createThirdLevelItem(voteBigActData));
        }
        return result;
    }

    /**
     * 初始化第三级的单个数据对象
     */
    private ActTreeListThird createThirdLevelItem(UserMobileResArtFestivalVoteBigActListData actData) {
        ActTreeListThirdVoteEntity entity = new ActTreeListThirdVoteEntity();
        // The vote count goes through Integer.valueOf before it is stored on the leaf.
        entity.setVoteCount(Integer.valueOf(actData.getVoteCount()));
        entity.setGroupName(actData.getTeamName());
        entity.setActName(actData.getActName());
        // Big and small type names are joined with a hyphen, so "Dance" and "Solo" give
        // "Dance-Solo"; a null name shows up as "null".
        entity.setTypeName(actData.getActBigTypeName() + "-" +actData.getActSmallTypeName());
        // The leaf ID comes from the team ID, not the act ID.
        entity.setId(Long.valueOf(actData.getTeamId()));
        return entity;
    }
}
