/*
 * Builds RxJava flatMap functions that turn JSON text into an Observable of a parsed list or
 * object through ParseUtil. Parse exceptions become error Observables instead of being thrown from
 * apply, so they reach the subscriber's onError rather than breaking the chain at the call.
 */
package com.valrorio.app.module.utils.rxjava;

import com.valrorio.app.module.utils.ParseUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class RxMapParse {
    public static <T> Function<String, ObservableSource<List<T>>> getArrayFlatMap(
            final Class<T> clazz) {
        return new Function<String, ObservableSource<List<T>>>() {
            @Override
            public ObservableSource<List<T>> apply(String s) throws Exception {
                ObservableSource<List<T>> observable;
                try {
                    List<T> result = ParseUtil.parseArray(s, clazz);
                    // parseArray already gives an empty list for empty text; this check also
                    // covers a null result, because Observable.just rejects null.
                    if (null == result) {
                        result = new ArrayList<>(2);
                    }
                    observable = Observable.just(result);
                } catch (Exception e) {
                    observable = Observable.error(e);
                }
                return observable;
            }
        };
    }

    public static <T> Function<String, ObservableSource<T>> getObjectFlatMap(
            final Class<T> clazz) {

        return new Function<String, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(String s) throws Exception {
                ObservableSource<T> observable;
                try {
                    T data = ParseUtil.parseObject(s, clazz);
                    // Empty text makes parseObject return null, which is turned into an error
                    // because an Observable cannot emit null.
                    if (data == null) {
                        observable = Observable.error(new NullPointerException("数据错误！"));
                    } else {
                        observable = Observable.just(data);
                    }
                } catch (Exception e) {
                    observable = Observable.error(e);
                }
                return observable;
            }
        };
    }
}
