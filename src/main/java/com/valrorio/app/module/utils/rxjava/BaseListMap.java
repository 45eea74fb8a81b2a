/*
 * An RxJava Function that converts a list one element at a time through the subclass's
 * parseRespData, returning a new list with the same order and size.
 */
package com.valrorio.app.module.utils.rxjava;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListMap<T, R> implements Function<List<T>, List<R>> {
    @Override
    public List<R> apply(List<T> response) throws Exception {
        List<R> result = new ArrayList<>();
        for (T resItem : response) {
            R itmes = parseRespData(resItem);
            result.add(itmes);
        }
        return result;
    }

    protected abstract R parseRespData(T target);
}
