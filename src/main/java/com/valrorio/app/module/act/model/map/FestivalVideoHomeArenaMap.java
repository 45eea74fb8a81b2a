package com.valrorio.app.module.act.model.map;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalVideoHomeArenaData;
import com.valrorio.app.module.act.entity.ActVideoMatchHeaderEntity;

import io.reactivex.functions.Function;

/**
 * An RxJava Function that turns the video home arena response into an ActVideoMatchHeaderEntity.
 * The arena ID becomes the entity ID, the arena name becomes the match name, and the arena video
 * URL becomes the match video URL.
 */
public class FestivalVideoHomeArenaMap implements Function<UserMobileResArtFestivalVideoHomeArenaData, ActVideoMatchHeaderEntity> {
    @Override
    public ActVideoMatchHeaderEntity apply(UserMobileResArtFestivalVideoHomeArenaData respData) throws Exception {
        ActVideoMatchHeaderEntity entity = new ActVideoMatchHeaderEntity();
        // The arena ID is converted with Long.valueOf before it is stored as the entity ID.
        entity.setId(Long.valueOf(respData.getArenaId()));
        entity.setMatchName(respData.getArenaName());
        entity.setMatchVideoUrl(respData.getVideoUrl());

        return entity;
    }
}
