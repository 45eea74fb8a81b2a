/*
 * MVP contract for a logistics tracking screen: the presenter queries tracking by logistics code
 * and invoice number and hands the result to the view.
 */
package com.valrorio.app.module.service.contract;

import com.brivirix.modules.usermobilegoods.data.response.CommonLogisticsResKdnLogisticsQueryData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

public interface LogisticsDetailContract {
    interface View extends BaseView<Presenter> {
        void setLogisticsDetail(CommonLogisticsResKdnLogisticsQueryData logisticsDetail);
    }

    interface Presenter extends BasePresenter {
        void getLogisticsDetail(String logisticsCode, String invoiceNo);
    }
}
