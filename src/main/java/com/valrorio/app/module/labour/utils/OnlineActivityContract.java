/*
 * MVP contract for fetching one online store activity: the presenter takes a request holding the
 * activity id, and the view receives either the response data or an error message.
 */
package com.valrorio.app.module.labour.utils;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOnlineStoreActiveInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOnlineStoreActiveInfoData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

public interface OnlineActivityContract {
    interface View extends BaseView<Presenter> {
        void toSetOnlineActivityResult(UserMobileResOnlineStoreActiveInfoData result);
        void toSetError(String result);
    }

    interface Presenter extends BasePresenter {
        void toRequestOnlineActivity(UserMobileReqOnlineStoreActiveInfoData reqData);
    }
}
