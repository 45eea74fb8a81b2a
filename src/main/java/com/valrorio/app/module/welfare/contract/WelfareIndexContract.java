/*
 * Contract for the welfare index screen: the presenter requests the banner list with a request
 * built by the caller, and the view receives the parsed response through setBannerResult.
 */
package com.valrorio.app.module.welfare.contract;

import com.brivirix.modules.usermobileuser.data.request.GetBannerListRequest;
import com.brivirix.modules.usermobileuser.data.response.GetWelfareIndexBannerListResponse;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

public interface WelfareIndexContract {

    interface Presenter extends BasePresenter {

        /**
         * 请求广告位
         */
        void toRequsetBanner(GetBannerListRequest reqData);
    }

    interface View extends BaseView<Presenter> {
        void setBannerResult(GetWelfareIndexBannerListResponse data);
    }
}
