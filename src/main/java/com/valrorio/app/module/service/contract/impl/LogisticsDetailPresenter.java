/*
 * Queries the shipping track for a tracking number and carrier code, then hands the parsed result
 * to the attached view. getLogisticsDetail builds the request, shows a loading dialog and sends
 * the request through Request.shop(). The listener parses the response into one result object and
 * delivers it to the view. detach clears the view reference, and each view call checks it first,
 * so a response that arrives after detach is dropped.
 */
package com.valrorio.app.module.service.contract.impl;

import com.brivirix.modules.usermobilegoods.data.request.CommonLogisticsReqLogisticsQueryData;
import com.brivirix.modules.usermobilegoods.data.response.CommonLogisticsResKdnLogisticsQueryData;
import com.valrorio.app.module.service.contract.LogisticsDetailContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

public class LogisticsDetailPresenter implements LogisticsDetailContract.Presenter {


    private LogisticsDetailContract.View mContraceView;

    public LogisticsDetailPresenter(LogisticsDetailContract.View view){
        this.mContraceView = view;
    }


    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContraceView = null;
    }

    @Override
    public void getLogisticsDetail(String logisticsNumber,final String corpCode) {
        CommonLogisticsReqLogisticsQueryData param = new CommonLogisticsReqLogisticsQueryData();
        // The tracking number goes in as the logistic code, and corpCode goes in as the shipper
        // code.
        param.setLogisticCode(logisticsNumber);
        param.setShipperCode(corpCode);
        if(mContraceView != null)mContraceView.showLoadingDialog();
        Request.shop().getUserMobileCommonLogisticsQuery(param,
                ListenerFactory.createObject(CommonLogisticsResKdnLogisticsQueryData.class,
                        new RespListenerAbstract<CommonLogisticsResKdnLogisticsQueryData>(mContraceView) {

        @Override
        public void onSuccess(CommonLogisticsResKdnLogisticsQueryData data) {
            if(mContraceView != null)mContraceView.setLogisticsDetail(data);
        }
    }));
    }
}
