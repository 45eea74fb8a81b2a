package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActQueryPlayersEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Players of one arena, paged by start and size.
 */
public interface ActQueryPlayersModel {
    Observable<List<ActQueryPlayersEntity>> getActQueryPlayers(int arenaId, int start, int size);
}
