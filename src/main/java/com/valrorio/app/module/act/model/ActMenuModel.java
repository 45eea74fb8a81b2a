/*
 * Emits the full list of menu entities; the call takes no arguments.
 */
package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.ActMenuEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ActMenuModel {
    Observable<List<ActMenuEntity>> getMenuEntity();
}
