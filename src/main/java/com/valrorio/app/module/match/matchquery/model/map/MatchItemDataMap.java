/*
 * Wraps one value of type T behind an abstract apply that returns another wrapper of the same
 * kind.
 */
package com.valrorio.app.module.match.matchquery.model.map;

/**
 * The wrapped data is private and has no getter, so subclasses cannot read it directly.
 */
public abstract class MatchItemDataMap<T> {
    private T data;

    public MatchItemDataMap(T data){
        this.data = data;
    }

    public abstract MatchItemDataMap apply();
}
