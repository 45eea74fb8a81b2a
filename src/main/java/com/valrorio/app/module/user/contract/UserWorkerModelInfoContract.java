/*
 * Declares the worker model view and presenter, with getWorkerModel answered by setWorkerModel or
 * loadWorkerModelError. Its base types come from module.framework.mvp, not from the common.mvp
 * package the other contracts use.
 */
package com.valrorio.app.module.user.contract;

import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;
import com.valrorio.app.module.user.bean.UserWorkerModelBean;

public interface UserWorkerModelInfoContract {

    interface View extends BaseView<Presenter> {

        void setWorkerModel(UserWorkerModelBean userWorkerModelBean);

        void loadWorkerModelError();

    }

    interface Presenter extends BasePresenter{
        void getWorkerModel();
    }
}
