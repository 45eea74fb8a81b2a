/*
 * Declares the view and presenter pair for the sign-up agreement screen: the view receives a
 * LicensesEntity or shows an error tip, and the presenter offers a single load request.
 */
package com.valrorio.app.module.act.signin.contract;

import com.valrorio.app.module.act.signin.entity.LicensesEntity;
import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;

/**
 * @Description ：活动协议
 */
public interface ActSignAgreementContract {

    interface View extends BaseView<ActSignAgreementContract.Presenter> {
        void setLicenses(LicensesEntity mLicensesEntity);

        void showErrorTip();
    }

    interface Presenter extends BasePresenter {
        void loadLicenses();
    }
}
