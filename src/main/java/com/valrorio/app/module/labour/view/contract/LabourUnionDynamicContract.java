/*
 * A Presenter requests a list of union dynamics from a request object, and the View receives the
 * raw AppUnionDynamicListResponse.
 */
package com.valrorio.app.module.labour.view.contract;

import com.brivirix.modules.usermobileuser.data.request.GetAppDynamicListRequest;
import com.brivirix.modules.usermobileuser.data.response.AppUnionDynamicListResponse;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

public interface LabourUnionDynamicContract {
    interface Presenter extends BasePresenter{
        void toRequestDynamicList(GetAppDynamicListRequest request);
    }
    interface View extends BaseView<Presenter> {
        /**
         * Receives the whole response object, so any paging or field extraction happens in the
         * View.
         */
        void setDynamicListResults(AppUnionDynamicListResponse response);
    }
}
