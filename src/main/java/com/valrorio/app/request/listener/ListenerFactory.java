/*
 * Wraps a typed RespListener2 so it can be fed raw response strings. onSuccess parses the string
 * on an AsyncTask background thread through the subclass's parseData, and callbacks to the wrapped
 * listener are delivered on the main thread. The two factory methods supply parseData using
 * fastjson, for a single object or for a list. After success, failure or error, the wrapped
 * listener's onComplete is also posted, so callers get a completion signal for each of these
 * outcomes.
 */
package com.valrorio.app.request.listener;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import java.util.List;

public abstract class ListenerFactory<D> implements RespListener2<String> {

    private RespListener2<D> mListener;
    /**
     * Handler bound to the main looper; failure, error and completion callbacks are posted through
     * it so they reach the listener on the UI thread from whatever thread the network layer calls.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 把RespListener封装为支持将String类型解析为Object
     */
    public static <D> ListenerFactory<D> createObject(Class<D> clazz, RespListener2<D> listener) {
        return new ListenerFactory<D>(listener) {
            @Override
            protected D parseData(String data) {
                return JSON.parseObject(data, clazz);
            }
        };
    }

    /**
     * 把RespListener封装为支持将String类型解析为Object List
     */
    public static <D> ListenerFactory<List<D>> createArray(Class<D> clazz, RespListener2<List<D>> listener) {
        return new ListenerFactory<List<D>>(listener) {
            @Override
            protected List<D> parseData(String data) {
                return JSON.parseArray(data, clazz);
            }
        };
    }

    private ListenerFactory(RespListener2<D> listener) {
        this.mListener = listener;
    }

    @Override
    public void onSuccess(final String data) {
        if (mListener != null) {
            try {
                AsyncTask<String, Void, D> task = new AsyncTask<String, Void, D>() {
                    // Holds a parse exception from the background thread so that onPostExecute,
                    // which runs on the main thread, can report it instead of success.
                    private Exception mParseError;

                    @Override
                    protected D doInBackground(String... strings) {
                        try {
                            return parseData(strings[0]);
                        } catch (Exception e) {
                            mParseError = e;
                            return null;
                        }
                    }

                    @Override
                    protected void onPostExecute(D d) {
                        super.onPostExecute(d);
                        if (mParseError != null) {
                            onError(mParseError);
                            return;
                        }
                        mListener.onSuccess(d);
                        onComplete();
                    }
                };
                task.execute(data);
            } catch (Exception e) {
                onError(e);
            }
        }
    }

    @Override
    public void onFailure(final int code, final String msg) {
        if (mListener != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // onComplete only posts a runnable, so it runs after the onFailure call below
                    // even though it is called first; the same ordering holds in onError.
                    onComplete();
                    mListener.onFailure(code, msg);
                }
            });
        }
    }

    @Override
    public void onError(final Throwable throwable) {
        if (mListener != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    onComplete();
                    mListener.onError(throwable);
                }
            });
        }
    }

    @Override
    public void onComplete() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onComplete();
                }
            }
        });
    }

    protected abstract D parseData(String data);
}
