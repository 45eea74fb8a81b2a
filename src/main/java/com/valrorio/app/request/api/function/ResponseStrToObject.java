/*
 * RxJava mapping function that parses a response string into an instance of the class given at
 * construction, using ParseUtil, for use in an Observable map step.
 */
package com.valrorio.app.request.api.function;

import com.valrorio.app.module.utils.ParseUtil;

import io.reactivex.functions.Function;

/**
 * 请求返回的数据，处理为指定的对象
 */
public class ResponseStrToObject<R> implements Function<String, R> {

    private Class<R> objClass;

    public ResponseStrToObject(Class<R> objClass) {
        this.objClass = objClass;
    }

    @Override
    public R apply(String s) {
        return ParseUtil.parseObject(s, objClass);
    }
}
