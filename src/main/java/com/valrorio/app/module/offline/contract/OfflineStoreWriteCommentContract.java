/*
 * Declares the MVP pair for posting a store evaluation. The Presenter uploads the request data,
 * and the View's onSuccess carries no result and has no error counterpart.
 */
package com.valrorio.app.module.offline.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqEvaluateStoreData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

public interface OfflineStoreWriteCommentContract {

    interface View extends BaseView<Presenter> {

        void onSuccess();

    }

    interface Presenter extends BasePresenter {

        void toUploadComment(UserMobileReqEvaluateStoreData reqEvaluateStoreData);

    }
}
