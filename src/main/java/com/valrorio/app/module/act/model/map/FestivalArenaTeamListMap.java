/*
 * Maps one group-stage team record into an ActQueryPlayersEntity, parsing the act id as a long and
 * copying the team and act names.
 */
package com.valrorio.app.module.act.model.map;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalArenaTeamListData;
import com.valrorio.app.module.act.entity.ActQueryPlayersEntity;
import com.valrorio.app.module.utils.rxjava.BaseListMap;

/*
* 小组赛
*/
public class FestivalArenaTeamListMap
        extends BaseListMap<UserMobileResArtFestivalArenaTeamListData, ActQueryPlayersEntity> {
    @Override
    protected ActQueryPlayersEntity parseRespData(UserMobileResArtFestivalArenaTeamListData respData) {
        final ActQueryPlayersEntity entity = new ActQueryPlayersEntity();
        entity.setId(Long.valueOf(respData.getActId()));
        entity.setGroupName(respData.getTeamName());
        entity.setActName(respData.getActName());
        // The type label joins the big and small type names with a hyphen, so "Dance" and "Folk"
        // give "Dance-Folk". A null part appears as the text null.
        entity.setTypeName(String.format("%s-%s",
                respData.getActBigTypeName(),
                respData.getActSmallTypeName()
        ));
        return entity;
    }
}
