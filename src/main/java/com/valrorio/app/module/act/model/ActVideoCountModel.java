package com.valrorio.app.module.act.model;

import io.reactivex.Observable;

/**
 * Reports a play for the given id and emits a string.
 */
public interface ActVideoCountModel {
    Observable<String> countPlay(String id);
}
