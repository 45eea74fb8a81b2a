/*
 * Static entry point that returns the shared labour and skill request singletons.
 */
package com.valrorio.app.module.request;

public class Request {

    public static RequestLabour labour(){
        return RequestLabour.getInstance();
    }

    public static RequestSkill skill (){
        return RequestSkill.getInstance();
    }
}
