/*
 * Abstracts turning an item of type T into a String.
 */
package com.valrorio.app.lib.util;

public interface TextGetter2<T> {
    String getText(T item);
}
