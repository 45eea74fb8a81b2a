/*
 * Declares an empty class with no fields or methods.
 */
package com.valrorio.app.util;

public class GeTuiPushUtil {
}
