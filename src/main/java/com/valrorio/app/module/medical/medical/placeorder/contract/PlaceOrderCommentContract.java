/*
 * Pairs a presenter and view for publishing a comment. The Presenter sends a
 * UserMobileReqMedicalPublishData, and the View learns only success or failure, since neither
 * callback carries data.
 */
package com.valrorio.app.module.medical.medical.placeorder.contract;

import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalPublishData;
import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;

public interface PlaceOrderCommentContract {
    public interface View extends BaseView<Presenter>{
        public void setSuccessResults();
        public void setFailResults();
    }

    public interface Presenter extends BasePresenter{
        public void toReuqestPublish(UserMobileReqMedicalPublishData data);
    }
}
