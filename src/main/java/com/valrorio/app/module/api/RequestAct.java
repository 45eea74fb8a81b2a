/*
 * Entry point that returns a new RequestActList on each act() call.
 */
package com.valrorio.app.module.api;

import com.valrorio.app.module.api.apis.RequestActList;

public class RequestAct {

    public static RequestActList act() {
        return new RequestActList();
    }
}
