/*
 * Offers one static entry point per service group, each returning whatever that group's
 * getInstance method supplies.
 */
package com.valrorio.app.request.api;

public class Request {
    public static RequestShop shop(){
        return RequestShop.getInstance();
    }

    public static RequestUser user() {
        return RequestUser.getInstance();
    }

    public static RequestActivity activity() {
        return RequestActivity.getInstance();
    }

}
