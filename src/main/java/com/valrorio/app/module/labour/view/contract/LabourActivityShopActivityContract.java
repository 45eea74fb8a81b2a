package com.valrorio.app.module.labour.view.contract;

import com.brivirix.modules.usermobileuser.data.response.GetActivityShopActivityResponse;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

import java.util.List;

/**
 * The Presenter fetches one page of shop activities. The View receives the whole result list in
 * a single call.
 */
public interface LabourActivityShopActivityContract {
    interface Presenter extends BasePresenter{
        void toRequestActivityShopActivityList(String page);
    }


    interface View extends BaseView<Presenter> {
        void setActivityListResult(List<GetActivityShopActivityResponse> responseList);
    }
}
