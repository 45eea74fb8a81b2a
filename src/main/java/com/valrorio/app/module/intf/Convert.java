package com.valrorio.app.module.intf;

/**
 * Maps one input value to an output value of another type.
 */
public interface Convert<I, O> {
    /**
     * @param input  原输入
     * @return   转化后的数据
     */
    O convert(I input);
}
