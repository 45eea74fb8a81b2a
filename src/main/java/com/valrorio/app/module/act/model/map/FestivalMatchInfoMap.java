/*
 * Maps a single match-info response into an ActIndexEntity with id, name, sign-up status and
 * vote-result flag.
 */
package com.valrorio.app.module.act.model.map;

import android.text.TextUtils;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMatchInfoData;
import com.valrorio.app.module.act.entity.ActIndexEntity;

import io.reactivex.functions.Function;

public class FestivalMatchInfoMap
        implements Function<UserMobileResArtFestivalMatchInfoData, ActIndexEntity> {
    @Override
    public ActIndexEntity apply(UserMobileResArtFestivalMatchInfoData resp) throws Exception {
        final ActIndexEntity entity = new ActIndexEntity();
        entity.setId(Long.valueOf(resp.getMatchId()));
        entity.setName(resp.getMatchName());
        // Stats is set only when the sign state is non-empty, so a null or empty state leaves the
        // entity's default. Non-numeric text throws NumberFormatException.
        if (!TextUtils.isEmpty(resp.getSignState())) {
            entity.setStats(returnState(resp.getSignState()));
        }
        // The vote result is true only for exactly "1"; null, "0" or any other text gives false.
        entity.setVoteResult("1".equals(resp.getNetAwardState()));
        return entity;
    }

    private int returnState(String state) {
        return Integer.valueOf(state);
    }
}
