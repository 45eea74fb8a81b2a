/*
 * Declares an empty public class in the adapter package, with no members.
 */
package com.valrorio.app.module.mall.adp;

public class TempData {
}
