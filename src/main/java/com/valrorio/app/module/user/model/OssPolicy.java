/*
 * Supplies the OSS upload policy, preferring the locally cached copy and falling back to the
 * server when the cache is empty. getOssPolicy reads the cache and raises a missing or blank
 * policy as a NullPointerException. Its retryWhen handler answers that exception with a server
 * fetch, which saves the result to the cache; the chain then resubscribes and reads the cache
 * again. refreshOssPolicy runs the server fetch on its own to update the cache in the background.
 */
package com.valrorio.app.module.user.model;

import android.text.TextUtils;

import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.user.bean.OssPolicyBean;
import com.valrorio.app.module.user.utils.ComConfigHelper;
import com.valrorio.app.request.api.Request;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Oss上传策略控制类
 */

public class OssPolicy {

    private static final String TAG = "OssPolicy";

    private static OssPolicy mInstance;

    private OssPolicy() {
    }

    /**
     * Lazily creates the single instance; the second null check inside the class lock stops two
     * threads from both constructing one.
     */
    public static OssPolicy getInstance() {
        if (mInstance == null) {
            synchronized (OssPolicy.class) {
                if (mInstance == null) {
                    mInstance = new OssPolicy();
                }
            }
        }
        return mInstance;
    }


    /**
     * 功能描述：获取Oss 上传策略
     */
    public Observable<OssPolicyBean> getOssPolicy() {
        // Starting from a dummy item and reading the cache inside flatMap makes every subscription
        // read the cache anew, including each resubscription that retryWhen triggers.
        return Observable.just("")
                .flatMap(new Function<String, ObservableSource<OssPolicyBean>>() {
                    @Override
                    public ObservableSource<OssPolicyBean> apply(String mS) throws Exception {
                        return getCacheOssPolicy();
                    }
                })
                .map(new Function<OssPolicyBean, OssPolicyBean>() {
                    @Override
                    public OssPolicyBean apply(OssPolicyBean mOssPolicyBean) throws Exception {
                        // A blank policy is raised as NullPointerException, the one error type
                        // that retryWhenError answers with a server fetch.
                        if (TextUtils.isEmpty(mOssPolicyBean.getPolicy())) {
                            throw new NullPointerException();
                        }
                        return mOssPolicyBean;
                    }
                })
                //异常处理
                .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Throwable> mThrowableObservable) throws Exception {
                        return retryWhenError(mThrowableObservable);
                    }
                });
    }

    //获取缓存中的OssPolicy
    private Observable<OssPolicyBean> getCacheOssPolicy() {
        // RxJava 2 rejects null items, so if the cache holds no bean, Observable.just throws
        // NullPointerException and the same server fallback is taken.
        return Observable.just(ComConfigHelper.getInstance().getOssPolicy());
    }

    //异常处理
    private ObservableSource<?> retryWhenError(Observable<Throwable> mThrowableObservable) {
        return mThrowableObservable
                .flatMap(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Throwable mThrowable) throws Exception {
                        // Each NullPointerException yields a server fetch whose emission makes
                        // retryWhen resubscribe; any other error, or a failing server fetch, ends
                        // the sequence with that error.
                        if (mThrowable instanceof NullPointerException) {
                            return getOssPolicyFromServer();
                        } else {
                            return Observable.error(mThrowable);
                        }
                    }
                });
    }

    //从服务器获取
    private Observable<OssPolicyBean> getOssPolicyFromServer() {
        return Request.user().getCdnWebUploadPolicy()
                //缓存 OssPolicyBean
                .doOnNext(new Consumer<OssPolicyBean>() {
                    @Override
                    public void accept(OssPolicyBean mOssPolicyBean) throws Exception {
                        Logs.i(TAG, "\u4fdd\u5b58oss", new Object[0]);
                        // Saving here lets the resubscribed getOssPolicy chain find the fresh
                        // policy in the cache; 86340 is passed to the save call along with the
                        // bean.
                        ComConfigHelper.getInstance().saveOssPolicy(mOssPolicyBean, 86340);
                    }
                });
    }

    /**
     * 刷新并缓存ossPolicy
     */
    public void refreshOssPolicy() {
        Logs.i(TAG, "refreshOssPolicy", new Object[0]);
        // The server fetch runs on the io scheduler, and its result is observed on the main
        // thread.
        getOssPolicyFromServer().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OssPolicyBean>() {
                               @Override
                               public void accept(OssPolicyBean mOssPolicyBean) throws Exception {
                                   // 缓存已在 doOnNext 中完成
                               }
                           },
                        new Consumer<Throwable>() {
                            // Errors are ignored, so a failed refresh leaves whatever the cache
                            // already held.
                            @Override
                            public void accept(Throwable mThrowable) throws Exception {
                            }
                        });
    }
}
