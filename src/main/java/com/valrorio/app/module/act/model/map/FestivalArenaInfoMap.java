/*
 * Maps one arena-info response into an ActQueryMatchDetailEntity. Dates, addresses and names are
 * copied as they are, and each of the two location fields is built from three parts. The arena
 * state string sets both the stats value and the winners flag.
 */
package com.valrorio.app.module.act.model.map;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalArenaInfoData;
import com.valrorio.app.module.act.entity.ActQueryMatchDetailEntity;

import io.reactivex.functions.Function;

public class FestivalArenaInfoMap
        implements Function<UserMobileResArtFestivalArenaInfoData, ActQueryMatchDetailEntity> {
    @Override
    public ActQueryMatchDetailEntity apply(UserMobileResArtFestivalArenaInfoData resp) throws Exception {
        final ActQueryMatchDetailEntity entity = new ActQueryMatchDetailEntity();
        entity.setArenaName(resp.getArenaName());
        // Integer.valueOf requires a numeric arena state; a null or non-numeric value throws
        // NumberFormatException.
        entity.setStats(Integer.valueOf(resp.getArenaState()));
        entity.setReportTimeStart(resp.getReportBeginDate());
        entity.setReportTimeEnd(resp.getReportEndDate());
        entity.setReportAddress(resp.getReportAddr());
        entity.setMatchTimeStart(resp.getArenaBeginDate());
        entity.setMatchTimeEnd(resp.getArenaEndDate());
        // The three location parts are concatenated with no separator between them.
        entity.setMatchArea(resp.getProName() + resp.getCityName() + resp.getAreaName());
        entity.setReportArea(resp.getReportProName() + resp.getReportCityName() + resp.getReportAreaName());
        entity.setNextArenaName(resp.getNextArenaName());
        entity.setMatchAddress(resp.getArenaAddr());
        entity.setPlayersStats(1);
        // The winners flag is 1 only when the state is exactly "4", so state "3" gives 0.
        // playersStats above is set to 1 for every arena.
        entity.setWinnersStats("4".equals(resp.getArenaState()) ? 1 : 0);
        return entity;
    }
}
