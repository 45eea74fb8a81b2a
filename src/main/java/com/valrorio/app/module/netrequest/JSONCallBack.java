/*
 * Turns a Retrofit JSONObject callback into RespListener<String> events. A successful HTTP body is
 * converted off the main thread by the BaseCallConverter into a BaseCallModel, whose errCode picks
 * either onSuccess with its data or onFailure with code and message. Non-2xx responses, transport
 * failures and conversion failures go to onError. setRespListener must be called before the
 * response arrives, because every hook drops the event while the listener is null.
 */
package com.valrorio.app.module.netrequest;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSONObject;
import com.valrorio.app.module.netrequest.bean.BaseCallModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 返回为 json 格式
 * 注意：这里需要解析自定义的 BaseCallModel 数据，所以返回数据必须基于此基础数据处理。
 */
public class JSONCallBack implements Callback<JSONObject> {
    private RespListener<String> listener;
    private BaseCallConverter mConverter;

    public JSONCallBack(BaseCallConverter converter) {
        this.mConverter = converter;
    }

    public void setRespListener(RespListener<String> respListener) {
        this.listener = respListener;
    }

    @Override
    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        if (response.isSuccessful()) {
            handleResponseBody(response.body());
        } else {
            // For a non-2xx response the body is not read, and the raw OkHttp response text
            // (status, message, URL) goes into the error.
            onError(new RuntimeException("Response error, detail = " + response.raw().toString()));
        }
    }

    @Override
    public void onFailure(Call<JSONObject> call, Throwable throwable) {
        onError(throwable);
    }

    protected void handleResponseBody(final JSONObject data) {
        // With no converter nothing is delivered, not even onError.
        if (mConverter != null) {
            AsyncTask<JSONObject, Void, BaseCallModel> task = new AsyncTask<JSONObject, Void, BaseCallModel>() {
                @Override
                protected BaseCallModel doInBackground(JSONObject... jsonObjects) {
                    try {
                        return mConverter.convert(jsonObjects[0]);
                    } catch (Exception e) {
                        return null;
                    }
                }

                @Override
                protected void onPostExecute(BaseCallModel bean) {
                    super.onPostExecute(bean);
                    if (bean != null) {
                        // errCode 0 delivers bean.data; any other code, say 401, goes to onFailure
                        // with errMsg.
                        if (bean.errCode == Constans.CODE_SUCCESS) {
                            onResponse(bean.data);
                        } else {
                            onFailure(bean.errCode, bean.errMsg);
                        }
                    } else {
                        onError(new RuntimeException("数据解析错误：" + data.toJSONString()));
                    }

                }
            };
            // execute uses AsyncTask's serial executor, so conversions queue one after another,
            // and onPostExecute runs on the main thread.
            task.execute(data);
        }
    }

    protected void onResponse(String data) {
        if (listener != null) {
            listener.onSuccess(data);
        }
    }

    protected void onFailure(int code, String msg) {
        if (listener != null) {
            listener.onFailure(code, msg);
        }
    }

    protected void onError(Throwable throwable) {
        if (listener != null) {
            listener.onError(throwable);
        }
    }
}
