/*
 * Declares an empty helper class with no fields or methods.
 */
package com.valrorio.app.module.medical.medical.order.util;

public class OrderConfirmHelper {
}
