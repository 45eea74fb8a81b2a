/*
 * Emits the licenses entity selected by an int type, as an Observable.
 */
package com.valrorio.app.module.act.model;

import com.valrorio.app.module.act.signin.entity.LicensesEntity;

import io.reactivex.Observable;

public interface ActLicensesModel {
    Observable<LicensesEntity> getLicenses(int type);
}
