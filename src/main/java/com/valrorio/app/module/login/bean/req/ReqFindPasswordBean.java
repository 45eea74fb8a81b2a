/*
 * Password-reset request that reuses every registration field, so it passes through the same
 * registration check.
 */
package com.valrorio.app.module.login.bean.req;

public class ReqFindPasswordBean extends ReqRegisterBean {
}
