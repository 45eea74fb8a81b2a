/*
 * Maps one promoted-team record into an ActQueryPlayersEntity, producing the same entity type and
 * fields as FestivalArenaTeamListMap from a different response class.
 */
package com.valrorio.app.module.act.model.map;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalArenaTeamUpListData;
import com.valrorio.app.module.act.entity.ActQueryPlayersEntity;
import com.valrorio.app.module.utils.rxjava.BaseListMap;

/*
* 晋级
*/
public class FestivalArenaTeamUpListMap
        extends BaseListMap<UserMobileResArtFestivalArenaTeamUpListData, ActQueryPlayersEntity> {
    @Override
    protected ActQueryPlayersEntity parseRespData(UserMobileResArtFestivalArenaTeamUpListData respData) {
        final ActQueryPlayersEntity entity = new ActQueryPlayersEntity();
        // The act id must be numeric text; otherwise Long.valueOf throws NumberFormatException.
        entity.setId(Long.valueOf(respData.getActId()));
        entity.setGroupName(respData.getTeamName());
        entity.setActName(respData.getActName());
        // String.format joins the big and small type names as "big-small" and prints null for a
        // missing part.
        entity.setTypeName(String.format("%s-%s",
                respData.getActBigTypeName(),
                respData.getActSmallTypeName()
        ));
        return entity;
    }
}
