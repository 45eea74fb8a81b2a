/*
 * Declares an empty public class in the bean package, with no members.
 */
package com.valrorio.app.module.mall.bean;

public class CartBean {
}
