/*
 * Supplies a reusable transformer for compose(): the source subscribes on the io scheduler and
 * downstream callbacks arrive on the Android main thread.
 */
package com.valrorio.app.module.netrequest.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx 线程切换
 */
public class RxSchedulerHelper {

    /**
     * 上游在 io 线程执行，结果回到主线程
     */
    public static <T> ObservableTransformer<T, T> transMain() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn moves the upstream work and observeOn moves only what follows it, so
                // the order of these two calls does not change the result here.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
