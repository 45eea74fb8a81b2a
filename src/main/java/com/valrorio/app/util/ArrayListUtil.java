/*
 * Treats a null list and an empty list alike as empty.
 */
package com.valrorio.app.util;

import java.util.List;

/**
 * 列表工具
 */
public class ArrayListUtil {

    /**
     * null 或没有元素
     */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
