/*
 * Static entry points that return a new RequestShop, RequestUser or RequestUpload on each call;
 * all of them share BaseRequest's static clients and token getter.
 */
package com.valrorio.app.module.netrequest.api;

/**
 * @description: 工具类
 */
public class Request {

    public static RequestShop shop() {
        return new RequestShop();
    }

    public static RequestUser user() {
        return new RequestUser();
    }

    public static RequestUpload upload() {
        return new RequestUpload();
    }

}
