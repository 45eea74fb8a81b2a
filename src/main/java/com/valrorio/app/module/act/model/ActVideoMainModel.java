package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActVideoMainEntity;
import com.valrorio.app.module.act.entity.ActVideoMatchHeaderEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Source of the video main list and its header video.
 */
public interface ActVideoMainModel {
    Observable<List<ActVideoMainEntity>> getActVideoMainList(long arenaId,long matchId);

    /**
     * The header video depends on the arena id alone, not the match.
     */
    Observable<ActVideoMatchHeaderEntity> getActVideoMatchHeaderVideo(long arenaId);

}
