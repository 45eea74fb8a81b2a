/*
 * Provides platform info by merging two sources into one stream. One source is the cached copy in
 * EnviromentConfigModule, or a default bean when there is none. The other is a network request
 * whose results are saved back to the cache as they arrive. Subscribers can therefore see the
 * cached value and then the fresh one. loadPlatformInfo subscribes only to trigger that refresh
 * and cache write, and ignores both values and errors.
 */
package com.valrorio.app.module.user.utils;

import com.valrorio.app.module.EnviromentConfigModule;
import com.valrorio.app.module.user.bean.PlatformInfo;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.request.api.Request;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PlatformManager {

    private static final String KEY_CONFIG_PLATFORM_INFO = "platformInfo";


    private static PlatformManager mInstance;

    private PlatformManager() {

    }

    public static PlatformManager getInstance() {
        if (mInstance == null) {
            synchronized (PlatformManager.class) {
                if (mInstance == null) {
                    mInstance = new PlatformManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * Overwrites the stored record each time. Only the network path calls it.
     */
    private void savePlatformInfo(PlatformInfo data) {
        EnviromentConfigModule mEnviromentConfigModule = EnviromentConfigModule.getInstance();
        mEnviromentConfigModule.saveConfig(KEY_CONFIG_PLATFORM_INFO, ParseUtil.toJsonString(data));
    }


    /**
     * 获取缓存信息，或者默认信息
     */
    private PlatformInfo getPlatformCache() {
        EnviromentConfigModule mEnviromentConfigModule = EnviromentConfigModule.getInstance();
        String str = mEnviromentConfigModule.getConfig(KEY_CONFIG_PLATFORM_INFO);
        PlatformInfo data = ParseUtil.parseObject(str, PlatformInfo.class);
        // When parsing gives null, a default-constructed PlatformInfo is returned, so the cache
        // source still has a value to emit.
        return data == null ? new PlatformInfo() : data;
    }

    public Observable<PlatformInfo> getPlatformInfo() {
        // Because getPlatform uses just, the cache is read when this method is called. Merge
        // subscribes to the cache source first, so its value usually comes before the network one.
        return Observable.merge(getPlatform(), getPlatformInfoNetWork());
    }

    public void loadPlatformInfo() {
        // subscribeOn(io) affects the network subscription; the cache read has already happened on
        // the calling thread.
        getPlatformInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PlatformInfo>() {
                    @Override
                    public void accept(PlatformInfo mPlatformInfo) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable mThrowable) throws Exception {

                    }
                });
    }

    private Observable<PlatformInfo> getPlatform() {
        return Observable.just(getPlatformCache());
    }

    private Observable<PlatformInfo> getPlatformInfoNetWork() {
        return Request.user()
                .getUserCommonPlatformInfo()
                .doOnNext(new Consumer<PlatformInfo>() {
                    @Override
                    public void accept(PlatformInfo mPlatformInfo) throws Exception {
                        // Runs before the value goes downstream, so the cache is updated even
                        // though loadPlatformInfo discards the value.
                        PlatformManager.this.savePlatformInfo(mPlatformInfo);
                    }
                });
    }
}
