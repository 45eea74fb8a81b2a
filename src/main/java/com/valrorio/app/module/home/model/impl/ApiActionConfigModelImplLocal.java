/*
 * Reads the bundled json/artApiConfig.json asset synchronously when getApiConfig is called and
 * parses it into ApiConfigEntity objects. It returns an Observable that emits that list one second
 * after subscription. A read failure becomes an error Observable rather than a thrown exception,
 * and both streams are closed either way.
 */
package com.valrorio.app.module.home.model.impl;

import com.valrorio.app.framework.AppApplication;
import com.valrorio.app.module.api.entity.ApiConfigEntity;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.home.model.ApiActionConfigModel;
import com.valrorio.app.module.utils.ParseUtil;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Api行为 配置信息 获取（读取本地文件）
 */

public class ApiActionConfigModelImplLocal implements ApiActionConfigModel {

    private static final String TAG = "ApiActionModelLocal";

    public ApiActionConfigModelImplLocal() {
    }

    @Override
    public Observable<List<ApiConfigEntity>> getApiConfig() {

        InputStream in = null;
        BufferedReader reader = null;
        try {
            //获取
            in = AppApplication.getInstance().getAssets().open("json/artApiConfig.json");
            //读取
            reader = new BufferedReader(new InputStreamReader(in));
            // Lines are appended with their line breaks dropped, so the parser receives the whole
            // file as one line.
            StringBuffer sBuffer = new StringBuffer();
            String line = "";
            while (line != null) {
                line = reader.readLine();
                if (line != null) {
                    sBuffer.append(line);
                }
            }
            String json = sBuffer.toString();

            // 解析
            List<ApiConfigEntity> data = ParseUtil.parseArray(json, ApiConfigEntity.class);

            Logs.i(TAG, "ApiAction：" + data.size());
            Logs.i(TAG, "ApiAction：" + data.toString());

            // The delay starts at subscription; the reading and parsing have already happened on
            // the caller's thread.
            return Observable.just(data).delay(1, TimeUnit.SECONDS);

        } catch (IOException e) {
            // Only IOException becomes an error Observable; other exceptions thrown while parsing
            // propagate to the caller.
            return Observable.error(e);
        } finally {
            closeIO(in);
            closeIO(reader);
        }
    }

    /**
     * 关闭IO流
     */
    private void closeIO(Closeable closeable) {
        // A stream left null because open failed throws NullPointerException here. It is caught
        // and printed like an IOException, so cleanup itself does not throw.
        try {
            closeable.close();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
