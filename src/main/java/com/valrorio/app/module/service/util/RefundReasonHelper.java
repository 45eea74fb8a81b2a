/*
 * An empty class with only a no-argument constructor, holding no state or behaviour.
 */
package com.valrorio.app.module.service.util;

public class RefundReasonHelper {

    public RefundReasonHelper() {

    }


}
