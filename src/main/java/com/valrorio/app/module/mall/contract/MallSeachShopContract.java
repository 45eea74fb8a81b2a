/*
 * Declares the shop search contract: the Presenter takes a store-list request body, and the View
 * receives SeachShopBean results or a no-argument setError.
 */
package com.valrorio.app.module.mall.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreListData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.mall.bean.SeachShopBean;

import java.util.List;

public interface MallSeachShopContract {
    interface Presenter extends BasePresenter {
        void toRequestSeachShopData(UserMobileReqStoreListData body);
    }

    interface View extends BaseView<Presenter> {
        void setSeachShopResult(List<SeachShopBean> list);

        void setError();
    }
}
