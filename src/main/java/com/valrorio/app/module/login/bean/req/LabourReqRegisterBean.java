/*
 * Registration request that adds the union uid; RegisterPresenter requires this type for every
 * register call.
 */
package com.valrorio.app.module.login.bean.req;

public class LabourReqRegisterBean extends ReqRegisterBean {
    //所属工会的uid
    public String subUnionUid;
}
