/*
 * Pairs a presenter and view for the place-order entry screen. The Presenter starts a model check
 * from an IsModelRequest and an identity-card audit lookup, and neither returns a value. The View
 * receives each outcome through a success or failure callback, and only the success callbacks
 * carry the server response.
 */
package com.valrorio.app.module.medical.medical.placeorder.contract;

import com.brivirix.modules.usermobilemedical.data.request.IsModelRequest;
import com.brivirix.modules.usermobilemedical.data.response.IsModelFResponse;
import com.brivirix.modules.usermobileuser.data.response.GetUserIdCardInfoResponse;
import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;

public interface PlaceIndexContract {
    public interface View extends BaseView<Presenter>{
        public void setSuccessResult( IsModelFResponse response);
        public void setFailResult();
        public void setGetAuditSuccsee(GetUserIdCardInfoResponse response);
        public void setGetAuditError();
    }

    public interface Presenter extends BasePresenter{
        public void toRequestCheckModel( IsModelRequest data);
        public void toGetAudit();
    }
}
