/*
 * Holds the errCode value that JSONCallBack treats as success.
 */
package com.valrorio.app.module.netrequest;

public class Constans {

    public static final int CODE_SUCCESS = 0;

}
