/*
 * Pairs a presenter and view for a service introduction. The Presenter requests it with a
 * text-config request object, and the View receives the resulting text as a single String, or a
 * failure call without details.
 */
package com.valrorio.app.module.medical.medical.placeorder.contract;

import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalServiceTextConfigData;
import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;

public interface PlaceOrderServiceContract {
    public interface View extends BaseView<Presenter>{
        public void setSuccessResults( String content );
        public void setFailResults();
    }

    public interface Presenter extends BasePresenter{
        public void toRequestServiceIntroduce( UserMobileReqMedicalServiceTextConfigData data);
    }
}
