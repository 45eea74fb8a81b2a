/*
 * Maps Rx callbacks to upload callbacks: each onNext becomes onUpLoadSuccess, onError becomes
 * onUpLoadFail and completion is ignored. onProgress is called by UploadFileRequestBody as bytes
 * are written.
 */
package com.valrorio.app.module.netrequest.upload;

import io.reactivex.observers.DefaultObserver;

/**
 * 文件上传回调：上传结果与进度（0-100）
 */
public abstract class FileUploadObserver<T> extends DefaultObserver<T> {

    @Override
    public void onNext(T t) {
        onUpLoadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onUpLoadFail(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onUpLoadSuccess(T t);

    public abstract void onUpLoadFail(Throwable e);

    public abstract void onProgress(int progress);
}
