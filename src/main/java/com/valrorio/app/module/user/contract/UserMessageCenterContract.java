/*
 * Declares the message center view and presenter. getMessage, mark-all-read and clear each report
 * through a view callback, while getMessageLoad returns its list as an RxJava Observable for the
 * caller to subscribe to.
 */
package com.valrorio.app.module.user.contract;

import com.brivirix.modules.usermobileuser.data.response.MessageBean;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface UserMessageCenterContract {

    interface View extends BaseView<Presenter>{

        void setMessageDatas(List<MessageBean> beanList);

        void setMessageAllReadResult();

        void setMessageCleanResult();

        void error(String message);
    }
    interface Presenter extends BasePresenter{

        void getMessage();

        Observable<List<MessageBean>> getMessageLoad(boolean isIdCardAudit);

        void getMessageAllRed();

        void getMessageClean();
    }
}
