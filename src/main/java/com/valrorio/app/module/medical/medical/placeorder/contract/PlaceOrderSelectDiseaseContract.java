/*
 * Pairs a presenter and view for choosing a disease. The Presenter requests the disease list with
 * no arguments, and the View receives the DiseaseBean list on success or a failure call without
 * details.
 */
package com.valrorio.app.module.medical.medical.placeorder.contract;

import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;
import com.valrorio.app.module.medical.medical.placeorder.bean.DiseaseBean;

import java.util.List;

public interface PlaceOrderSelectDiseaseContract {
    public interface View extends BaseView<Presenter>{
        public void setSuccessResults( List<DiseaseBean> data );
        public void setFailResults();
    }

    public interface Presenter extends BasePresenter{
        public void toRequestDisease();
    }
}
