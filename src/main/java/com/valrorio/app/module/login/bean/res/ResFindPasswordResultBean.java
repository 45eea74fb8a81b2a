/*
 * Empty result that is passed to the view after a successful reset. The server's string reply is
 * not kept in it.
 */
package com.valrorio.app.module.login.bean.res;

public class ResFindPasswordResultBean {
}
