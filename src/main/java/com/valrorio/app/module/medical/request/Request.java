/*
 * Static shortcuts returning the singleton facade for each backend, e.g. Request.medical().
 */
package com.valrorio.app.module.medical.request;

public class Request {

    public static RequestMedical medical() {
        return RequestMedical.getInstance();
    }

    public static RequestModelWorker modelWorker() {
        return RequestModelWorker.getInstance();
    }


    public static RequestLabour labour() {
        return RequestLabour.getInstance();
    }

}
