/*
 * Declares an empty View and Presenter pair that adds nothing beyond the inherited base MVP
 * contract.
 */
package com.valrorio.app.module.labour.view.contract.presenter;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

public interface LabourActivityActivityShopContract {

    public interface View extends BaseView<Presenter> {

    }

    public interface Presenter extends BasePresenter {

    }

}
