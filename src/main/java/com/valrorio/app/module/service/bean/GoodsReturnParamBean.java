/*
 * Return-request parameters: the goods-line fields plus the number of items being returned.
 */
package com.valrorio.app.module.service.bean;

import com.valrorio.app.module.service.util.RefundParamParse;

/**
 * 退货参数相关
 */
public class GoodsReturnParamBean extends GoodsRefundParamBean {
    private Long refundNum;

    public Long getRefundNum() {
        return refundNum;
    }

    public void setRefundNum(Long mRefundNum) {
        refundNum = mRefundNum;
    }

    @Override
    public void parseParams(RefundParamParse params) {
        // The parent fields are parsed before refundNum is added.
        super.parseParams(params);
        this.refundNum = params.getRefundNum();
    }
}
