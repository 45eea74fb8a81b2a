/*
 * Emits the list of base menu entities for the query index, without arguments.
 */
package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.entity.BaseMenuEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ActQueryIndexModel {
    Observable<List<BaseMenuEntity>> getActQueryIndexMenu();
}
