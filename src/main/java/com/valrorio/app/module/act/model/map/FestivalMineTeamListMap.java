/*
 * Builds an ActMineIndexEntity from one item of the user's festival team list. It copies the IDs,
 * joins the two act type names, and turns the raw check state into a description plus an
 * apply-success flag.
 */
package com.valrorio.app.module.act.model.map;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMineTeamListData;
import com.valrorio.app.module.act.entity.ActMineIndexEntity;
import com.valrorio.app.module.utils.rxjava.BaseListMap;

public class FestivalMineTeamListMap extends BaseListMap<UserMobileResArtFestivalMineTeamListData, ActMineIndexEntity>{


    @Override
    protected ActMineIndexEntity parseRespData(UserMobileResArtFestivalMineTeamListData respData) {
        ActMineIndexEntity entity = new ActMineIndexEntity();
        entity.setTeamName(respData.getTeamName());
        entity.setId(Long.valueOf(respData.getTeamId()));
        // The big and small type names are joined with a hyphen, so "Dance" and "Solo" give
        // "Dance-Solo"; a null name would appear as the text "null".
        entity.setActType(respData.getActBigTypeName() + "-" + respData.getActSmallTypeName());
        entity.setActBigTypeId(respData.getActBigTypeId());
        entity.setActSmallTypeId(respData.getActSmallTypeId());
        entity.setActId(respData.getActId());
        entity.setCheckState(respData.getCheckState());

        // State "0" gets pending-review text and state "1" marks success with an empty
        // description. Comparing from the literal side means a null state falls through without
        // throwing.
        if ("0".equals(respData.getCheckState())) {
            entity.setDesc("待审核");
            entity.setApplySuccess(false);
        } else if ("1".equals(respData.getCheckState())) {
            entity.setDesc("");
            entity.setApplySuccess(true);
        } else if ("2".equals(respData.getCheckState())) {
            entity.setApplySuccess(false);
            entity.setDesc("审核未通过，您可以点击重新报名");
        }

        return entity;
    }
}
