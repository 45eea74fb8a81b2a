/*
 * Declares the service document detail view and presenter. getServiceDocInfo takes a document id
 * as a String and answers with a ServiceDocInfo or an error message.
 */
package com.valrorio.app.module.user.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.user.bean.ServiceDocInfo;

public interface UserServiceDetailContract {

    interface View extends BaseView<Presenter>{
        void setServiceDocInfoResult(ServiceDocInfo result);

        void error(String msg);
    }

    interface Presenter extends BasePresenter{
        void getServiceDocInfo(String docId);
    }
}
