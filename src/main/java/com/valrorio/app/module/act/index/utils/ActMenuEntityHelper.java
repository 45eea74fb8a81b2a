/*
 * Exposes a held ActMenuEntity's icon resource, icon URL, display name and target Activity class
 * under menu-oriented names. setActMenuEntity must be called first, because every getter
 * dereferences the entity without a check.
 */
package com.valrorio.app.module.act.index.utils;

import com.valrorio.app.module.act.entity.ActMenuEntity;

public class ActMenuEntityHelper {

    private ActMenuEntity mActMenuEntity;

    public ActMenuEntity getActMenuEntity() {
        return mActMenuEntity;
    }

    public void setActMenuEntity(ActMenuEntity actMenuEntity) {
        mActMenuEntity = actMenuEntity;
    }

    public int getIconRes() {
        return mActMenuEntity.getIconRes();
    }

    public String getIconUrl() {
        return mActMenuEntity.getIconUrl();
    }


    public String getMenuName() {
        return mActMenuEntity.getName();
    }

    public Class getNextClass() {
        return mActMenuEntity.getClazz();
    }
}
