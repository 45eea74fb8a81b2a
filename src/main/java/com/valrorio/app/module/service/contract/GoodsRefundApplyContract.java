/*
 * MVP contract for the refund application screen. The view supplies the parsed request parameters,
 * and the presenter validates input, computes the refund cap, submits the request and builds the
 * header text.
 */
package com.valrorio.app.module.service.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.service.util.RefundParamParse;

public interface GoodsRefundApplyContract {
    interface View extends BaseView<Presenter> {
        /**
         * The presenter reads this on each call instead of storing it, so the view must keep it
         * available while attached.
         */
        RefundParamParse getParamParse();

        void setHeaderContent(CharSequence charSequence);

        void refundSuccess();
    }

    interface Presenter extends BasePresenter {
        /**
         * 校验参数
         * @param refundMoney 退款金额
         * @param refundReason 退款原因
         * @return 错误描述
         */
        String checkParam(String refundMoney, String refundReason);

        /**
         * 获取最大可退款金额
         * @return 最大可退款金额
         */
        long getMaxRefundAmount();

        /**
         * 申请退款
         */
        void refundApply();

        /**
         * 获取头部提示内容
         */
        void getHeaderContent(boolean isRefundApply);
    }
}
