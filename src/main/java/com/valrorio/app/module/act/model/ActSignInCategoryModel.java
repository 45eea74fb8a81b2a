/*
 * Emits the sign-in category list as mixed-type list items, taking no arguments.
 */
package com.valrorio.app.module.act.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ActSignInCategoryModel {
    Observable<List<MultiItemEntity>> getActSignInCategoryList();
}
