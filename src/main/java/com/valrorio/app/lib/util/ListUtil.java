package com.valrorio.app.lib.util;

import java.util.List;

/**
 * List helpers.
 */
public class ListUtil {

    /** True for a null or empty list. */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
