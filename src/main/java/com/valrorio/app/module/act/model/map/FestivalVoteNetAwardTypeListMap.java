package com.valrorio.app.module.act.model.map;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalVoteNetAwardTeamListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalVoteNetAwardTypeListData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.act.entity.tree.ActTreeListSecondAsTop;
import com.valrorio.app.module.act.entity.tree.ActTreeListThird;
import com.valrorio.app.module.act.entity.tree.ActTreeListThirdRankEntity;
import com.valrorio.app.module.utils.rxjava.BaseListMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a two-level tree from one net award type item. The big type becomes an
 * ActTreeListSecondAsTop root, and each team under it becomes an ActTreeListThirdRankEntity that
 * shows the award name. parseRespData only delegates to createFirstLevelItem, which fills the
 * children through createSecondLevelItems and createSecondLevelItem before it returns the root.
 */
public class FestivalVoteNetAwardTypeListMap extends BaseListMap<UserMobileResArtFestivalVoteNetAwardTypeListData, MultiItemEntity>{

    @Override
    protected MultiItemEntity parseRespData(UserMobileResArtFestivalVoteNetAwardTypeListData respData) {
        return createFirstLevelItem(respData);
    }

    private ActTreeListSecondAsTop createFirstLevelItem(UserMobileResArtFestivalVoteNetAwardTypeListData voteType) {
        ActTreeListSecondAsTop entity = new ActTreeListSecondAsTop();
        // The root ID comes from the big type ID; no ID is set on the leaves built below.
        entity.setId(Long.valueOf(voteType.getBigTypeId()));
        entity.setName(voteType.getBigTypeName());
        // An empty team list gives a root with no children, while a null list throws
        // NullPointerException in the for-each.
        entity.setSubItems(createSecondLevelItems(voteType.getTeamList()));
        return entity;
    }

    /**
     * 构建第二级的数据
     */
    private List<ActTreeListThird> createSecondLevelItems(List<UserMobileResArtFestivalVoteNetAwardTeamListData> voteTeamList) {
        List<ActTreeListThird> result = new ArrayList<>(2);
        for (UserMobileResArtFestivalVoteNetAwardTeamListData voteTeam : voteTeamList) {
            result.add(createSecondLevelItem(voteTeam));
        }
        return result;
    }
    private ActTreeListThird createSecondLevelItem(UserMobileResArtFestivalVoteNetAwardTeamListData  voteTeamData) {
        ActTreeListThirdRankEntity entity = new ActTreeListThirdRankEntity();
        entity.setGroupName(voteTeamData.getTeamName());
        // The leaves carry no act name, so an empty string is stored explicitly.
        entity.setActName("");
        // The type text joins the team item's own big and small type names with a hyphen, such as
        // "Dance-Solo", rather than using the parent's name.
        entity.setTypeName(voteTeamData.getBigTypeName() + "-" + voteTeamData.getSmallTypeName());
        // The award name is stored as the rank description.
        entity.setRankDesc(voteTeamData.getAwardName());
        return entity;
    }
}
