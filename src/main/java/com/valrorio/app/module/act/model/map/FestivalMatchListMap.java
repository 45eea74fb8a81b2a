/*
 * Maps one entry of a match list into an ActIndexEntity, applying the same id, name, status and
 * vote-result rules as FestivalMatchInfoMap to the list response type.
 */
package com.valrorio.app.module.act.model.map;

import android.text.TextUtils;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMatchListData;
import com.valrorio.app.module.act.entity.ActIndexEntity;
import com.valrorio.app.module.utils.rxjava.BaseListMap;

public class FestivalMatchListMap
        extends BaseListMap<UserMobileResArtFestivalMatchListData, ActIndexEntity> {
    @Override
    protected ActIndexEntity parseRespData(UserMobileResArtFestivalMatchListData resp) {
        ActIndexEntity mActIndexEntity = new ActIndexEntity();
        mActIndexEntity.setId(Long.valueOf(resp.getMatchId()));
        mActIndexEntity.setName(resp.getMatchName());
        // An empty or null sign state skips the status and keeps the entity default. Otherwise the
        // text is parsed as an int, so "2" gives 2.
        if (!TextUtils.isEmpty(resp.getSignState())) {
            mActIndexEntity.setStats(returnSate(resp.getSignState()));
        }
        // Only the exact text "1" sets the vote result to true; any other value, including null,
        // gives false.
        mActIndexEntity.setVoteResult("1".equals(resp.getNetAwardState()));
        return mActIndexEntity;
    }

    private int returnSate(String apiState) {
        return Integer.valueOf(apiState);
    }
}
