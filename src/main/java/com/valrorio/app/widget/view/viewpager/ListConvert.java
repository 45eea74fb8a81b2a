/*
 * Maps every element through a Convert into a new list; returns an empty list, never null, when
 * the list or converter is null.
 */
package com.valrorio.app.widget.view.viewpager;

import java.util.ArrayList;
import java.util.List;

public class ListConvert {
    public static <D1, D2> List<D2> convert(List<D1> resourceList, Convert<D1, D2> convert) {
        List<D2> result = new ArrayList<>();

        if (resourceList == null || convert == null)
            return result;

        for (D1 d1 : resourceList) {
            D2 d2 = convert.convert(d1);
            result.add(d2);
        }

        return result;
    }
}
