/*
 * Turns an Observable of raw ResponseBody into one of strings. Each subscription subscribes to the
 * source, reads every body to text and passes it through the subclass's getResponseDataString.
 * Anything thrown there, such as ServerErrorException, ends the stream through the observer's
 * onError.
 */
package com.valrorio.app.module.netrequest.retrofit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

public abstract class AbsResponseBodyObservable extends Observable<String> {

    /**
     * This holds the upstream source. Nothing runs until a subscriber arrives.
     */
    private Observable<ResponseBody> mResponseBodyObservable;

    public AbsResponseBodyObservable(Observable<ResponseBody> mResponseBodyObservable) {
        this.mResponseBodyObservable = mResponseBodyObservable;
    }

    @Override
    protected void subscribeActual(Observer<? super String> observer) {
        // Every subscriber triggers its own subscription to the source, so a cold Retrofit call
        // runs once per subscriber.
        mResponseBodyObservable
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody mResponseBody) throws Exception {
                        // The body is read exactly once here, before any subclass parsing.
                        return mResponseBody.string();
                    }
                })
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String mS) throws Exception {
                        return getResponseDataString(mS);
                    }
                })
                .subscribe(observer);

    }

    /**
     * Subclasses return the payload to emit and must not return null, or throw to signal failure.
     */
    protected abstract String getResponseDataString(String respString) throws Exception;


}
