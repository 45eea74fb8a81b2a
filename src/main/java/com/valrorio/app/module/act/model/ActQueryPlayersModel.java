package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActQueryPlayersEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Players for a match, arena and group, with no paging arguments.
 */
public interface ActQueryPlayersModel {
    Observable<List<ActQueryPlayersEntity>> getActQueryPlayers(int match, int arena, int groupId);
}
