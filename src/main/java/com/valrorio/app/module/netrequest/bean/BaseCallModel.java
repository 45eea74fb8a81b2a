package com.valrorio.app.module.netrequest.bean;

/**
 * Matches the errCode, errMsg and data fields that ResponseMapValrorio reads.
 */
public class BaseCallModel {

    public int errCode;

    public String errMsg;

    public String data;


}
