/*
 * Selects the Refund implementation and the matching parameter bean for a refund type constant.
 * For example, REFUND_TYPE_ORDER yields OrderRefund from one method and OrderRefundParamBean from
 * the other. getRefundParam creates the bean for the parser's type and then fills it from the
 * parser.
 */
package com.valrorio.app.module.service.manager;

import com.valrorio.app.module.service.ServiceConstants;
import com.valrorio.app.module.service.bean.GoodsRefundParamBean;
import com.valrorio.app.module.service.bean.GoodsReturnParamBean;
import com.valrorio.app.module.service.bean.OrderRefundParamBean;
import com.valrorio.app.module.service.bean.RefundParamBean;
import com.valrorio.app.module.service.util.RefundParamParse;

public class RefundFactory {

    /**
     * Returns the raw Refund type, so the bean from getRefundParam must come from the same type
     * value for the pair to match. An unknown type throws IllegalStateException.
     */
    public static Refund getRefundManage(int type){
        Refund refund;
        switch (type){
            case ServiceConstants.REFUND_TYPE_ORDER: refund = new OrderRefund(); break;
            case ServiceConstants.REFUND_TYPE_MONEY: refund = new GoodsRefund(); break;
            case ServiceConstants.REFUND_TYPE_GOODS: refund = new GoodsReturn(); break;
            default: throw new IllegalStateException("类型参数错误");
        }

        return refund;
    }

    public static RefundParamBean getRefundParam(RefundParamParse parse)throws Exception{
        RefundParamBean params = getParamByType(parse.getRefundType());
        // The method is declared to throw, so any failure while filling the bean reaches the
        // caller.
        params.parseParams(parse);
        return params;
    }

    private static RefundParamBean getParamByType(int type){
        RefundParamBean bean;
        switch (type){
            case ServiceConstants.REFUND_TYPE_ORDER: bean = new OrderRefundParamBean(); break;
            case ServiceConstants.REFUND_TYPE_MONEY: bean = new GoodsRefundParamBean(); break;
            case ServiceConstants.REFUND_TYPE_GOODS: bean = new GoodsReturnParamBean(); break;
            default: throw new IllegalStateException("类型参数错误");
        }
        return bean;
    }

}
