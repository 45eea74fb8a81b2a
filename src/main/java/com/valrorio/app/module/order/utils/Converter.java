/*
 * Applies a caller-supplied Convert function to one input and returns its result.
 */
package com.valrorio.app.module.order.utils;

import com.valrorio.app.module.intf.Convert;

public class Converter<I> {

    public <O> O convert(I data, Convert<I, O> convert) {
        return convert.convert(data);
    }
}
