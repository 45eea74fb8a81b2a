/*
 * Contract for filling in and submitting a service order. The Presenter offers three requests: the
 * area list, the hospitals of one area, and the order submission. None of them returns a value,
 * and results reach the View only through its callbacks.
 */
package com.valrorio.app.module.medical.medical.placeorder.contract;

import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalServiceOrderSubmitData;
import com.brivirix.modules.usermobilemedical.data.response.UserMobileResHospitalListData;
import com.brivirix.modules.usermobilemedical.data.response.UserMobileResMedicalServiceOrderInfoData;
import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;
import com.valrorio.app.module.medical.medical.placeorder.bean.HospitcalBean;
import com.valrorio.app.module.medical.medical.placeorder.bean.OfficaBean;
import com.valrorio.app.module.medical.medical.placeorder.bean.PersonBean;
import com.valrorio.app.module.weight.wheel.entity.Region;

import java.util.List;

public interface PlaceOrderApplyContract {
    public interface View extends BaseView<Presenter>{
        /**
         * Four lists arrive in one call, so the view gets hospitals, offices, people and the
         * server's hospital records from the same response together.
         */
        public void setHospitcalResults( List<HospitcalBean> hospitcals , List<OfficaBean> offices , List<PersonBean> people , List<UserMobileResHospitalListData> servers );
        public void setHospitcalError();
        public void setRegionAreaList( List<Region> datas);
        public void setOrderSubmitSuccessResults(UserMobileResMedicalServiceOrderInfoData serverOrder);
        public void setOrderSubmitFailResults();
    }


    public interface Presenter extends BasePresenter{
        /**
         * areaId chooses which area's hospitals are fetched. The answer arrives in
         * setHospitcalResults or setHospitcalError.
         */
        public void toRequestHospitalList(String areaId);
        public void toRequestAreaList();
        /**
         * Submission ends in setOrderSubmitSuccessResults with the server's order info, or in
         * setOrderSubmitFailResults with no detail.
         */
        public void toReuqestSubmitOrder(UserMobileReqMedicalServiceOrderSubmitData data);
    }
}
